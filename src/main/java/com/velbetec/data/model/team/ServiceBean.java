/*
 * Value-added service group holding its child ServiceSon items, passed between components as a
 * Parcel. The child list is parceled through ServiceSon.CREATOR, so both classes' Parcel formats
 * must stay consistent. A class of the same name nested in TeamDetailBean is Serializable and
 * separate from this one.
 */
package com.velbetec.data.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 增值服务
 */
public class ServiceBean implements Parcelable {

    private List<ServiceSon> serviceSon;
    private String serviceName;
    private String serviceId;

    public ServiceBean() {
    }

    protected ServiceBean(Parcel in) {
        // createTypedArrayList pairs with writeTypedList below. It rebuilds each element with
        // ServiceSon.CREATOR, and a list written as null comes back as null.
        serviceSon = in.createTypedArrayList(ServiceSon.CREATOR);
        serviceName = in.readString();
        serviceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list must be written first, because the constructor reads it before serviceName and
        // serviceId.
        dest.writeTypedList(serviceSon);
        dest.writeString(serviceName);
        dest.writeString(serviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel in) {
            return new ServiceBean(in);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };

    public List<ServiceSon> getServiceSon() {
        return serviceSon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceId() {
        return serviceId;
    }

}
