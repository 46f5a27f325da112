/*
 * Describes one Bluetooth device entry with a name, address, power string and selection flag. It
 * is Parcelable so lists of it can travel inside BlueToothSubBean. The parcel constructor and
 * writeToParcel share one fixed field order.
 */
package com.velbetec.data.model.tools;

import android.os.Parcel;
import android.os.Parcelable;

public class Bluetoothbean implements Parcelable {

    private String deviceName;
    private String Address;
    private String power;
    /**
     * select is the only non-string field and is packed into a single byte in the parcel.
     */
    private boolean select;

    protected Bluetoothbean(Parcel in) {
        deviceName = in.readString();
        Address = in.readString();
        power = in.readString();
        // Any nonzero byte reads as true, which matches writeToParcel writing 1 for true and 0 for
        // false.
        select = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is deviceName, Address, power, then the flag byte, and it must match the
        // Parcel constructor exactly.
        dest.writeString(deviceName);
        dest.writeString(Address);
        dest.writeString(power);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Bluetoothbean> CREATOR = new Creator<Bluetoothbean>() {
        @Override
        public Bluetoothbean createFromParcel(Parcel in) {
            return new Bluetoothbean(in);
        }

        @Override
        public Bluetoothbean[] newArray(int size) {
            return new Bluetoothbean[size];
        }
    };

    /**
     * Leaves the strings null and select false.
     */
    public Bluetoothbean() {

    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }


    @Override
    public String toString() {
        return "Bluetoothbean{" +
                "deviceName='" + deviceName + '\'' +
                ", Address='" + Address + '\'' +
                ", power='" + power + '\'' +
                ", select=" + select +
                '}';
    }
}
