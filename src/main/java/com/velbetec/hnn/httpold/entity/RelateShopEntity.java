/*
 * Holds the shop a goods item or home entry belongs to, and can travel as Serializable or as
 * Parcelable. writeToParcel and the Parcel constructor must stay in step: four strings, then
 * vipGrade as an int, then offlineOrderEnable as one byte; a field added to one side but not the
 * other shifts every later read. RelatedEntity nests this type inside its own parcel, so a layout
 * change here affects that type too.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 商品或首页条目所属的档口.
 */
public class RelateShopEntity implements Serializable, Parcelable {
    private String id;
    private String name;
    private String logo;
    private String address;
    private int vipGrade;
    private boolean offlineOrderEnable;

    public RelateShopEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RelateShopEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        address = in.readString();
        vipGrade = in.readInt();
        // The boolean travels as a byte, so any nonzero byte reads back as true; writeToParcel
        // writes 1 or 0.
        offlineOrderEnable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(address);
        dest.writeInt(vipGrade);
        dest.writeByte((byte) (offlineOrderEnable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RelateShopEntity> CREATOR = new Creator<RelateShopEntity>() {
        @Override
        public RelateShopEntity createFromParcel(Parcel in) {
            return new RelateShopEntity(in);
        }

        @Override
        public RelateShopEntity[] newArray(int size) {
            return new RelateShopEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public boolean isOfflineOrderEnable() {
        return offlineOrderEnable;
    }
}
