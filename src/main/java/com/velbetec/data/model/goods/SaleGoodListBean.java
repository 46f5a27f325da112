/*
 * Represents one special-sale goods entry in a paged list and loads a page of them for a category.
 * getSaleGoodList builds a form map with the category and the paging values from PageUtil, then
 * calls RetroFactory.getSaleGoodListBean. The response goes through CommResponseMapper, and the
 * resulting list is passed to a CommHeaderMapObserver.
 */
package com.velbetec.data.model.goods;

import com.frame.core.util.PageUtil;
import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特卖商品
 */
public class SaleGoodListBean implements Serializable {

    private String goodsId;
    private String title;
    private String discount;
    private String price;
    private String quantity;
    private String address;
    private String imageUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    //特卖商品列表
    public static void getSaleGoodList(String categoryId, PageUtil page, CommHeaderMapObserver<List<SaleGoodListBean>> observer, NetworkConsumer consumer) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("categoryId", categoryId);
        // Paging values are taken from PageUtil as strings at call time and sent unchanged.
        map.put("currentPage", page.getCurrentPage());
        map.put("pageSize", page.getPageSize());
        map.put("version", "0");
        RetroFactory.getInstance().getSaleGoodListBean(map)
                .doOnSubscribe(consumer)
                .map(new CommResponseMapper<List<SaleGoodListBean>>())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
