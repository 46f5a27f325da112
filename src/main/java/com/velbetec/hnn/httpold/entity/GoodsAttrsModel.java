/*
 * Holds one name/value attribute pair that can travel as Serializable or as Parcelable.
 * writeToParcel, the Parcel constructor and CREATOR form one round trip: name then value are
 * written as strings, and CREATOR rebuilds the object through the protected constructor.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 商品属性（名称/值），例如 面料：棉.
 */
public class GoodsAttrsModel implements Serializable, Parcelable {
    private String name;
    private String value;

    public GoodsAttrsModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected GoodsAttrsModel(Parcel in) {
        // Changing the order of these two reads without changing writeToParcel would swap name and
        // value on the receiving side.
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to unparcel the type; newArray only sizes an empty array.
     */
    public static final Creator<GoodsAttrsModel> CREATOR = new Creator<GoodsAttrsModel>() {
        @Override
        public GoodsAttrsModel createFromParcel(Parcel in) {
            return new GoodsAttrsModel(in);
        }

        @Override
        public GoodsAttrsModel[] newArray(int size) {
            return new GoodsAttrsModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
