/*
 * Carries a favorite record of four strings (favId, uid, type, itemId) between Android components
 * as a Parcelable, and is also marked Serializable. writeToParcel and the Parcel constructor
 * handle the fields in one fixed order, and CREATOR is how the platform rebuilds instances from a
 * Parcel. The accessors store and return values unchanged, and toString renders all four fields.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 我的收藏
 */
public class FavoriteEntity implements Serializable , Parcelable {
    private String favId;
    private String uid;
    private String type;
    private String itemId;

    /**
     * Reads in exactly the order writeToParcel writes, so reordering one side without the other
     * swaps field values. Being protected and the only constructor, it is reached through CREATOR
     * from outside the package.
     */
    protected FavoriteEntity(Parcel in) {
        favId = in.readString();
        uid = in.readString();
        type = in.readString();
        itemId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(favId);
        dest.writeString(uid);
        dest.writeString(type);
        dest.writeString(itemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavoriteEntity> CREATOR = new Creator<FavoriteEntity>() {
        @Override
        public FavoriteEntity createFromParcel(Parcel in) {
            return new FavoriteEntity(in);
        }

        @Override
        public FavoriteEntity[] newArray(int size) {
            return new FavoriteEntity[size];
        }
    };

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toString() {
        return "FavoriteEntity{" +
                "favId='" + favId + '\'' +
                ", uid='" + uid + '\'' +
                ", type='" + type + '\'' +
                ", itemId='" + itemId + '\'' +
                '}';
    }
}
