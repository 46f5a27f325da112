/*
 * Pairs an image URL with a selected flag and moves them between Android components as a
 * Parcelable; public code creates it through the two-argument constructor, and CREATOR rebuilds it
 * from a Parcel.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MulImageEntity implements Parcelable {
    private String imageUrl;
    private boolean check;

    /**
     * Must read the string before the byte, the same order writeToParcel uses.
     */
    protected MulImageEntity(Parcel in) {
        imageUrl = in.readString();
        // The boolean travels as one byte: any nonzero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MulImageEntity> CREATOR = new Creator<MulImageEntity>() {
        @Override
        public MulImageEntity createFromParcel(Parcel in) {
            return new MulImageEntity(in);
        }

        @Override
        public MulImageEntity[] newArray(int size) {
            return new MulImageEntity[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public MulImageEntity(String imageUrl, boolean check) {
        this.imageUrl = imageUrl;
        this.check = check;
    }

    @Override
    public String toString() {
        return "MulImageEntity{" +
                "imageUrl='" + imageUrl + '\'' +
                ", check=" + check +
                '}';
    }
}
