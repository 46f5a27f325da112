/*
 * Holds a total quantity, a properties title and a list of PriceBean, and parcels them in the
 * order quantity, title, list. GoodsDetail extends this class and runs this constructor and
 * writeToParcel before handling its own fields. Changing this order shifts every subclass value as
 * well.
 */
package com.velbetec.data.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PropsBean implements Parcelable {

    private int allQuantity;
    private String propsTitle;
    private ArrayList<PriceBean> prices;

    /**
     * Reads allQuantity, propsTitle and prices, matching the order in writeToParcel.
     */
    protected PropsBean(Parcel in) {
        allQuantity = in.readInt();
        propsTitle = in.readString();
        // Pairs with writeList, and PriceBean's class loader is passed so the elements can be
        // resolved. A list written as null reads back as null.
        prices = in.readArrayList(PriceBean.class.getClassLoader());
    }

    public ArrayList<PriceBean> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<PriceBean> prices) {
        this.prices = prices;
    }

    public static final Creator<PropsBean> CREATOR = new Creator<PropsBean>() {
        @Override
        public PropsBean createFromParcel(Parcel in) {
            return new PropsBean(in);
        }

        @Override
        public PropsBean[] newArray(int size) {
            return new PropsBean[size];
        }
    };

    public String getPropsTitle() {
        return propsTitle;
    }

    public void setPropsTitle(String propsTitle) {
        this.propsTitle = propsTitle;
    }

    public int getAllQuantity() {
        return allQuantity;
    }

    public void setAllQuantity(int allQuantity) {
        this.allQuantity = allQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(allQuantity);
        dest.writeString(propsTitle);
        dest.writeList(prices);
    }
}
