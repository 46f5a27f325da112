/*
 * Represents one row of a paginated list of checks and can pass between Android components as a
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order, and CREATOR
 * exposes that constructor to the framework. getQualityList builds a query map from the user id,
 * the page position held by a PageUtil and a status filter, runs the request on the io scheduler
 * and hands the mapped page to the caller's observer on the main thread.
 */
package com.velbetec.data.model.quality;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityListBean implements Parcelable {

    private int checkId;
    private String checkSn;
    private String addTime;
    private String orderAmount;
    private QualityStatus status;
    /**
     * An int here, unlike the String menuType of QualityDetailBean, so it is parcelled with
     * writeInt and readInt.
     */
    private int menuType;
    private String menuDesc;
    private String payParam;


    /**
     * Order read: int checkId, three strings, the nested status, int menuType, then two strings,
     * mirroring writeToParcel.
     */
    protected QualityListBean(Parcel in) {
        checkId = in.readInt();
        checkSn = in.readString();
        addTime = in.readString();
        orderAmount = in.readString();
        status = in.readParcelable(QualityStatus.class.getClassLoader());
        menuType = in.readInt();
        menuDesc = in.readString();
        payParam = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(checkId);
        dest.writeString(checkSn);
        dest.writeString(addTime);
        dest.writeString(orderAmount);
        dest.writeParcelable(status, flags);
        dest.writeInt(menuType);
        dest.writeString(menuDesc);
        dest.writeString(payParam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QualityListBean> CREATOR = new Creator<QualityListBean>() {
        @Override
        public QualityListBean createFromParcel(Parcel in) {
            return new QualityListBean(in);
        }

        @Override
        public QualityListBean[] newArray(int size) {
            return new QualityListBean[size];
        }
    };

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public String getCheckSn() {
        return checkSn;
    }

    public void setCheckSn(String checkSn) {
        this.checkSn = checkSn;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public QualityStatus getStatus() {
        return status;
    }

    public void setStatus(QualityStatus status) {
        this.status = status;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }


    /**
     * @param uid 用户ID
     */
    public static void getQualityList(String uid, String orderState, final PageUtil pageUtil, final CommHeaderMapObserver<List<QualityListBean>> commHeaderObserver,
                                      NetworkConsumer onSubscribe) {

        Map<String, String> map = new HashMap<>();
        // Only uid goes through RetroFactory.encode; page values, the status filter and the fixed
        // version are sent as given, and a null orderState is stored as a null value because
        // HashMap allows it.
        map.put("uid", RetroFactory.encode(uid));
        // pageUtil must be non-null; its page and size are read once here, so changing it
        // afterwards does not affect this request.
        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        map.put("status", orderState);
        map.put("version", "0");

        // CommResponseMapper comes after observeOn, so the response is converted on the main
        // thread before the observer sees the list, while onSubscribe runs on the io thread
        // because it precedes subscribeOn.
        RetroFactory.getInstance().getQualityList(map).doOnSubscribe(onSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<QualityListBean>>())
                .subscribe(commHeaderObserver);

    }


}
