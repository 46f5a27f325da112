/*
 * Describes one advertising slot (position, display device and time, show type, name, subtitle,
 * image and jump type) holding its list of Advert items, and fetches the slots for a city.
 * getAdvertise passes cityId, version and type straight to RetroFactory.getAdvertise with no
 * encoding. It then hooks the consumer on subscribe, applies the shared scheduler transformer and
 * delivers the list to a HomeCommJsonObserver.
 */
package com.velbetec.data.model.advertisement;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.HomeCommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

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

    public List<Advert> getData() {
        return data;
    }

    public String getDisplayDevice() {
        return displayDevice;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getShowType() {
        return showType;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    //获取广告位
    public static void getAdvertise(String cityId, int version, int type, HomeCommJsonObserver<List<AdvertiseBean>> observer, NetworkConsumer consumer) {
        // The observable must already emit List<AdvertiseBean>, since the observer is subscribed
        // with no mapping step in between.
        RetroFactory.getInstance().getAdvertise(cityId, version, type)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
