/*
 * Single value-added service item that implements both Parcelable and Serializable. It can
 * therefore sit inside the Parcelable ServiceBean and inside the Serializable
 * TeamDetailBean.ServiceBean. The Parcel constructor and writeToParcel handle the ten fields in
 * the same order. checked, serviceName and type have setters, so screens can change them after
 * loading.
 */
package com.velbetec.data.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 增值服务项
 */
public class ServiceSon implements Parcelable, Serializable {

    /**
     * totalPrice and price are Strings, so any arithmetic needs parsing first.
     */
    private String totalPrice;
    private String fuwuId;
    /**
     * Selection state for service lists. Both boolean fields are parceled as single bytes, 1 or 0.
     */
    private boolean checked;
    private String picUrl;
    private String fuwuName;
    private String price;
    private String unit;
    private String serviceName;
    private boolean refund;
    private int type;

    public ServiceSon() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. The two booleans sit at the third
     * and ninth positions, so moving either one on only one side misreads every field after it.
     */
    protected ServiceSon(Parcel in) {
        totalPrice = in.readString();
        fuwuId = in.readString();
        checked = in.readByte() != 0;
        picUrl = in.readString();
        fuwuName = in.readString();
        price = in.readString();
        unit = in.readString();
        serviceName = in.readString();
        refund = in.readByte() != 0;
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalPrice);
        dest.writeString(fuwuId);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(picUrl);
        dest.writeString(fuwuName);
        dest.writeString(price);
        dest.writeString(unit);
        dest.writeString(serviceName);
        dest.writeByte((byte) (refund ? 1 : 0));
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used directly by ServiceBean's createTypedArrayList, so changing this CREATOR changes how
     * the children of every parceled ServiceBean are rebuilt.
     */
    public static final Creator<ServiceSon> CREATOR = new Creator<ServiceSon>() {
        @Override
        public ServiceSon createFromParcel(Parcel in) {
            return new ServiceSon(in);
        }

        @Override
        public ServiceSon[] newArray(int size) {
            return new ServiceSon[size];
        }
    };

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getFuwuId() {
        return fuwuId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getFuwuName() {
        return fuwuName;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isRefund() {
        return refund;
    }

    public int getType() {
        return type;
    }

    /**
     * type is parceled as an int, so a value set here is kept when the item passes through a
     * Parcel.
     */
    public void setType(int type) {
        this.type = type;
    }

}
