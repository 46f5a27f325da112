/*
 * Holds one specification name with its list of allowed values, passing between components as
 * Serializable or Parcelable.
 */
package com.velbetec.hnn.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格名称及取值
 */
public class SkuStockseMapList implements Serializable, Parcelable {

    private String name;
    private List<String> value;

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

    /**
     * The sole constructor reads from a Parcel in the order writeToParcel writes: name, then the
     * string list.
     */
    protected SkuStockseMapList(Parcel in) {
        name = in.readString();
        // createStringArrayList returns null when a null list was written, so value can be null
        // after a round trip.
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
}
