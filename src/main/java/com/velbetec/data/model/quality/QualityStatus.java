/*
 * Quality status entry (numeric status, name, count as text) that can travel as a Parcel. It also
 * has a static call that fetches the list for one user. The Parcel constructor reads status, name
 * and orderCount in the same order writeToParcel writes them, and CREATOR rebuilds instances from
 * that stream.
 */
package com.velbetec.data.model.quality;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.util.List;

/**
 * 质检状态
 */
public class QualityStatus implements Parcelable {

    private int status;
    private String name;
    private String orderCount;

    public QualityStatus() {
    }

    /**
     * The reads must stay in step with writeToParcel: int first, then the two Strings. Swapping
     * name and orderCount on one side only would silently exchange their values.
     */
    protected QualityStatus(Parcel in) {
        status = in.readInt();
        name = in.readString();
        orderCount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(name);
        dest.writeString(orderCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QualityStatus> CREATOR = new Creator<QualityStatus>() {
        @Override
        public QualityStatus createFromParcel(Parcel in) {
            return new QualityStatus(in);
        }

        @Override
        public QualityStatus[] newArray(int size) {
            return new QualityStatus[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getOrderCount() {
        return orderCount;
    }

    //质检状态及数量
    public static void getQualityStatus(String uid, CommJsonObserver<List<QualityStatus>> observer, NetworkConsumer consumer) {
        // Unlike OrderStatus.getOrderStatus, uid is passed as given, without RetroFactory.encode.
        RetroFactory.getInstance().getQualityStatus(uid, 0)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
