/*
 * Holds a goods item that a collection or message refers to, with its shop nested as a
 * RelateShopEntity, and supports both Serializable and Parcelable. The parcel layout is four
 * strings, the int price, then the nested shop, written and read in that same order.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 收藏或消息关联的商品.
 */
public class RelatedEntity implements Serializable, Parcelable {
    private String id;
    private String title;
    private String picUrl;
    private String itemNo;
    private int price;
    private RelateShopEntity relateShop;

    public RelatedEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RelatedEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        picUrl = in.readString();
        itemNo = in.readString();
        price = in.readInt();
        // The shop's class loader lets readParcelable find RelateShopEntity's CREATOR; a null shop
        // written by writeParcelable comes back as null.
        relateShop = in.readParcelable(RelateShopEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(picUrl);
        dest.writeString(itemNo);
        dest.writeInt(price);
        // writeParcelable records the class name before delegating to
        // RelateShopEntity.writeToParcel, and readParcelable uses that name to rebuild the shop.
        dest.writeParcelable(relateShop, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RelatedEntity> CREATOR = new Creator<RelatedEntity>() {
        @Override
        public RelatedEntity createFromParcel(Parcel in) {
            return new RelatedEntity(in);
        }

        @Override
        public RelatedEntity[] newArray(int size) {
            return new RelatedEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getItemNo() {
        return itemNo;
    }

    public int getPrice() {
        return price;
    }

    public RelateShopEntity getRelateShop() {
        return relateShop;
    }
}
