/*
 * Market entry holding its name, its id and its floors (FloorBean). A static call fetches the
 * markets of a city asynchronously.
 */
package com.velbetec.data.model.shop;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 市场
 */
public class Market implements Serializable {

    private String name;
    private String marketId;
    private List<FloorBean> data;

    public String getName() {
        return name;
    }

    public String getMarketId() {
        return marketId;
    }

    public List<FloorBean> getData() {
        return data;
    }

    /**
     * The only setter, so the floor list can be replaced, for example after filtering or adding
     * entries.
     */
    public void setData(List<FloorBean> data) {
        this.data = data;
    }

    //获取市场及楼层
    public static void getAsyncMarket(String cityId, CommJsonObserver<List<Market>> observer) {
        // Unlike the other fetch helpers, this one takes no NetworkConsumer and has no
        // doOnSubscribe step. The observer alone handles the outcome.
        RetroFactory.getInstance().getMarket(cityId, 0)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
