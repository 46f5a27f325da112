package com.velbetec.data.model.advertisement;

import com.velbetec.data.entity.HomeCommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位
 */
public class AdvertiseBean implements Serializable {

    private String position;
    private List<Advert> data;
    private String displayDevice;
    private String displayTime;
    private String showType;
    private String name;
    private String subtitle;
    private String imageUrl;
    private String jumpType;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<Advert> getData() {
        return data;
    }

    public void setData(List<Advert> data) {
        this.data = data;
    }

    public String getDisplayDevice() {
        return displayDevice;
    }

    public void setDisplayDevice(String displayDevice) {
        this.displayDevice = displayDevice;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    //获取广告位
    public static void getAdvertise(String cityId, int version, int type, HomeCommJsonObserver<List<AdvertiseBean>> observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().getAdvertise(cityId, version, type)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
