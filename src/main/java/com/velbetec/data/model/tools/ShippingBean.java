/*
 * Represents one shipping option whose id, name and prices are all kept as strings. It can be
 * passed between Android components as a Parcelable and sorts by expressFee. The Parcel
 * constructor and writeToParcel handle the same five strings in the same order, and CREATOR
 * rebuilds instances through that constructor. The only declared constructor reads from a Parcel.
 */
package com.velbetec.data.model.tools;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * Implements raw Comparable, so compareTo receives an Object and has to cast it. Sorting a list
 * that mixes in other types fails at the cast.
 */
public class ShippingBean implements Parcelable, Comparable {

    private String shippingId;
    private String shippingName;
    private String firstPrice;
    private String stepPrice;
    private String expressFee;

    protected ShippingBean(Parcel in) {
        // The read order must match the write order in writeToParcel. Swapping two lines here
        // silently puts each value into the wrong field.
        shippingId = in.readString();
        shippingName = in.readString();
        firstPrice = in.readString();
        stepPrice = in.readString();
        expressFee = in.readString();
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getStepPrice() {
        return stepPrice;
    }

    public void setStepPrice(String stepPrice) {
        this.stepPrice = stepPrice;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shippingId);
        dest.writeString(shippingName);
        dest.writeString(firstPrice);
        dest.writeString(stepPrice);
        dest.writeString(expressFee);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel instances. newArray only allocates
     * the array, and its slots stay null.
     */
    public static final Creator<ShippingBean> CREATOR = new Creator<ShippingBean>() {
        @Override
        public ShippingBean createFromParcel(Parcel in) {
            return new ShippingBean(in);
        }

        @Override
        public ShippingBean[] newArray(int size) {
            return new ShippingBean[size];
        }
    };

    /**
     * Returns 1 when this fee is greater, -1 when it is smaller, and 0 when the fees are equal.
     * Example: "10.5" against "8" gives 1, and equal fees give 0 in either direction. A null or
     * non-numeric fee throws, and so does a non-ShippingBean argument.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        ShippingBean bean = (ShippingBean) o;
        float currFee = Float.parseFloat(this.expressFee);
        // Both fees are parsed as float, so a fee string of "NaN" parses and then sorts above
        // every number.
        float fee = Float.parseFloat(bean.getExpressFee());
        return Float.compare(currFee, fee);
    }
}
