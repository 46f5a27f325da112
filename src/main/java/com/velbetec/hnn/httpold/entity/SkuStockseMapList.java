/*
 * Pairs one attribute name with its list of value strings, the unit that
 * GoodsEntity.getSkuStockseMapArray sorts into colour and size lists. It can travel in a Parcel or
 * through Java serialization.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SkuStockseMapList implements Serializable, Parcelable {

    private String name;
    private List<String> value;

    /**
     * Reads name and then value, the same order writeToParcel writes them; a list written as null
     * comes back null, and the GoodsEntity split skips such an entry.
     */
    protected SkuStockseMapList(Parcel in) {
        name = in.readString();
        value = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SkuStockseMapList> CREATOR = new Creator<SkuStockseMapList>() {
        @Override
        public SkuStockseMapList createFromParcel(Parcel in) {
            return new SkuStockseMapList(in);
        }

        @Override
        public SkuStockseMapList[] newArray(int size) {
            return new SkuStockseMapList[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public List<String> getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The printed label reads SkuStockseMapListEntity rather than the class name, so search
        // logs for that text.
        return "SkuStockseMapListEntity{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
}
