/*
 * Read-only order status entry (numeric status, name, count as text). It also offers a static call
 * that fetches the full list of these entries for one user.
 */
package com.velbetec.data.model.order;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 订单状态
 */
public class OrderStatus implements Serializable {

    private int status;
    private String name;
    private String orderCount;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getOrderCount() {
        return orderCount;
    }

    //订单状态及数量
    public static void getOrderStatus(String uid, CommJsonObserver<List<OrderStatus>> observer, NetworkConsumer consumer) {
        // uid passes through RetroFactory.encode before the request. The QualityStatus call sends
        // its uid unencoded. doOnSubscribe hands the subscription to consumer before the request
        // runs, and the observer receives the list or the error.
        RetroFactory.getInstance().getOrderStatus(RetroFactory.encode(uid), 0)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
