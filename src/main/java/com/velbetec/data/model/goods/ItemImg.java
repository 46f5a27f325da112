/*
 * Describes one goods image by id, position and URL. writeToParcel and the Parcel constructor
 * handle the three strings in the same order, so a new field must be added to both at the same
 * position. GoodsDetail carries a list of these through a Parcel and rebuilds each one with
 * CREATOR.
 */
package com.velbetec.data.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品图片
 */
public class ItemImg implements Parcelable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String position;
    /**
     * Read and written through getUrl/setUrl, and filled from the constructor's url argument.
     */
    private String imageUrl;


    @Override
    public String toString() {
        return "ItemImg{" +
                "id='" + id + '\'' +
                ", position='" + position + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    /**
     * Stores the three arguments as given, with no null checks.
     */
    public ItemImg(String id, String position, String url) {
        this.id = id;
        this.position = position;
        this.imageUrl = url;
    }

    protected ItemImg(Parcel in) {
        id = in.readString();
        position = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<ItemImg> CREATOR = new Creator<ItemImg>() {
        @Override
        public ItemImg createFromParcel(Parcel in) {
            return new ItemImg(in);
        }

        @Override
        public ItemImg[] newArray(int size) {
            return new ItemImg[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUrl() {
        return imageUrl;
    }

    public void setUrl(String url) {
        this.imageUrl = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(position);
        parcel.writeString(imageUrl);
    }
}
