/*
 * Holds two express records, one for the shipment and one for the goods trace. getOrderExpress
 * does not produce this bean. It sends the encoded user id, the order id and version "1", parses
 * the reply into a List of ExpressBean on the background thread and delivers that list on the
 * Android main thread.
 */
package com.velbetec.data.model.order;

import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.model.tools.ExpressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsTraceBean implements Serializable{
    private ExpressBean express;
    private ExpressBean goodsTrace;

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public ExpressBean getGoodsTrace() {
        return goodsTrace;
    }

    public void setGoodsTrace(ExpressBean goodsTrace) {
        this.goodsTrace = goodsTrace;
    }

    public static void getOrderExpress(String orderId, String userId, CommJsonObserver<List<ExpressBean>> jsonObserver,
                                       NetworkConsumer networkConsumer){
        // The raw user id is encoded before it is sent as uid, in the same way as the other
        // request builders.
        String uid = RetroFactory.encode(userId);
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("orderId",orderId);
        // The anonymous TypeToken keeps the List<ExpressBean> element type for the JSON mapper,
        // which would otherwise lose it to erasure.
        map.put("version","1");
        RetroFactory.getInstance().getExpress(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(new TypeToken<List<ExpressBean>>(){}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObserver);
    }
}
