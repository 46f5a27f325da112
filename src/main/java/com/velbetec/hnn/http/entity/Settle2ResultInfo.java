/*
 * Carries a settlement result, total amount, goods count and order numbers, between Android
 * components through Parcelable.
 */
package com.velbetec.hnn.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Settle2ResultInfo implements Parcelable {

    public int amount;//总价
    public int totalGoodsNumber;//总数量

    public List<String> orderNos;//订单号

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side alone misaligns
     * every later field. As the sole constructor, it means instances here come through CREATOR.
     */
    protected Settle2ResultInfo(Parcel in) {
        amount = in.readInt();
        totalGoodsNumber = in.readInt();
        orderNos = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeInt(totalGoodsNumber);
        dest.writeStringList(orderNos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Settle2ResultInfo> CREATOR = new Creator<Settle2ResultInfo>() {
        @Override
        public Settle2ResultInfo createFromParcel(Parcel in) {
            return new Settle2ResultInfo(in);
        }

        @Override
        public Settle2ResultInfo[] newArray(int size) {
            return new Settle2ResultInfo[size];
        }
    };
}
