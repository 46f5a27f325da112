/*
 * A Parcelable holder for a location (province, city, station, street, district), an express
 * company code and a list of Bluetoothbean devices, so one object can be passed between Android
 * components. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order. The device list is rebuilt through Bluetoothbean.CREATOR.
 */
package com.velbetec.data.model.tools;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlueToothSubBean implements Parcelable {
    private String pro;      //省份
    private String city;      //城市
    private String zhandian;     //站点
    private String jiedao;     //街道
    private String qu;     //区县
    private String kuaidiEN;     //快递公司英文编码
    /**
     * The name starts in uppercase and the setter assigns it directly. A null list is written by
     * writeTypedList and read back by createTypedArrayList as null.
     */
    private List<Bluetoothbean>SelectArray;



    /**
     * Reads the strings in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both methods, or every later value shifts into the wrong field.
     */
    protected BlueToothSubBean(Parcel in) {
        pro = in.readString();
        city = in.readString();
        zhandian = in.readString();
        jiedao = in.readString();
        qu = in.readString();
        kuaidiEN = in.readString();
        // createTypedArrayList rebuilds each element with Bluetoothbean's own CREATOR, so that
        // class's parcel layout must stay in step with its writer too.
        SelectArray = in.createTypedArrayList(Bluetoothbean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pro);
        dest.writeString(city);
        dest.writeString(zhandian);
        dest.writeString(jiedao);
        dest.writeString(qu);
        dest.writeString(kuaidiEN);
        dest.writeTypedList(SelectArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Android parcel framework looks up to rebuild instances;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<BlueToothSubBean> CREATOR = new Creator<BlueToothSubBean>() {
        @Override
        public BlueToothSubBean createFromParcel(Parcel in) {
            return new BlueToothSubBean(in);
        }

        @Override
        public BlueToothSubBean[] newArray(int size) {
            return new BlueToothSubBean[size];
        }
    };

    /**
     * Leaves every field null for callers that fill the bean through setters.
     */
    public BlueToothSubBean() {

    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZhandian() {
        return zhandian;
    }

    public void setZhandian(String zhandian) {
        this.zhandian = zhandian;
    }

    public String getJiedao() {
        return jiedao;
    }

    public void setJiedao(String jiedao) {
        this.jiedao = jiedao;
    }

    public String getKuaidiEN() {
        return kuaidiEN;
    }

    public void setKuaidiEN(String kuaidiEN) {
        this.kuaidiEN = kuaidiEN;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public List<Bluetoothbean> getSelectArray() {
        return SelectArray;
    }

    public void setSelectArray(List<Bluetoothbean> selectArray) {
        SelectArray = selectArray;
    }
}
