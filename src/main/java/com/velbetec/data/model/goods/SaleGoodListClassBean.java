/*
 * A special-sale category with a name and id, plus a loader for the full category list.
 * getSaleGoodListClass sends only type 1 and version 0 through RetroFactory.getSaleGoodListClass,
 * with no uid or paging. The list reaches the observer after the consumer has seen the
 * subscription.
 */
package com.velbetec.data.model.goods;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特卖分类
 */
public class SaleGoodListClassBean implements Serializable {

    private String name;
    private String categoryId;

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    //特卖商品分类
    public static void getSaleGoodListClass(CommJsonObserver<List<SaleGoodListClassBean>> observer, NetworkConsumer consumer) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("version", "0");
        RetroFactory.getInstance().getSaleGoodListClass(map)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
