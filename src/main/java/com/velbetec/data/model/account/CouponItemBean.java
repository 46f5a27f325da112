/*
 * Describes one coupon that can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel read and write the ten fields in one fixed order, and CREATOR
 * rebuilds instances from a Parcel through that constructor. Only checked can change after
 * creation, through setChecked, so a coupon list can mark which entry is selected.
 */
package com.velbetec.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 优惠券
 */
public class CouponItemBean implements Parcelable {

    private String amounts;
    private int couponUserId;
    private String title;
    private String expirationDate;
    private List<String> details;
    /**
     * Goes through the parcel as a byte, 1 for true and 0 for false, and any nonzero byte reads
     * back as true.
     */
    private boolean checked;
    private String status;
    private String type;
    private int jumpPage;
    private String itemId;

    public CouponItemBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field on
     * one side without the other shifts every later read.
     */
    protected CouponItemBean(Parcel in) {
        amounts = in.readString();
        couponUserId = in.readInt();
        title = in.readString();
        expirationDate = in.readString();
        // Builds a new list from what writeStringList wrote; a null list written there comes back
        // as null.
        details = in.createStringArrayList();
        checked = in.readByte() != 0;
        status = in.readString();
        type = in.readString();
        jumpPage = in.readInt();
        itemId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amounts);
        dest.writeInt(couponUserId);
        dest.writeString(title);
        dest.writeString(expirationDate);
        dest.writeStringList(details);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(status);
        dest.writeString(type);
        dest.writeInt(jumpPage);
        dest.writeString(itemId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<CouponItemBean> CREATOR = new Creator<CouponItemBean>() {
        @Override
        public CouponItemBean createFromParcel(Parcel in) {
            return new CouponItemBean(in);
        }

        @Override
        public CouponItemBean[] newArray(int size) {
            return new CouponItemBean[size];
        }
    };

    public String getAmounts() {
        return amounts;
    }

    public int getCouponUserId() {
        return couponUserId;
    }

    public String getTitle() {
        return title;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public List<String> getDetails() {
        return details;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    public String getItemId() {
        return itemId;
    }

}
