/*
 * Holds the detail of one special-sale goods item, including images, pricing, stock, shop contact
 * fields and per-SKU rows, and fetches it by goods id. getSaleGoodDetail builds a form map and
 * sends it through RetroFactory.getSaleGoodDetail. The parsed bean then goes to the observer with
 * no extra mapper step.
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
 * 特卖商品详情
 */
public class SaleGoodDetailBean implements Serializable {

    /**
     * Stored as a single String, and this class does no parsing of it.
     */
    private String itemImages;
    private String title;
    /**
     * Price, discount and quantity are strings, so numeric use needs parsing by the caller.
     */
    private String price;
    private String discount;
    private String quantity;
    private String explain;
    private String logo;
    private String shopName;
    private String mobile;
    private String wangwang;
    private String weixin;
    private String qq;
    private String oldGoodsId;
    private String tbUrl;
    private List<SaleGoodDetailBean.SkuNameBean> skuName;
    private String goodsId;
    private String desc;

    public String getItemImages() {
        return itemImages;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getExplain() {
        return explain;
    }

    public String getLogo() {
        return logo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWangwang() {
        return wangwang;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getQq() {
        return qq;
    }

    public String getOldGoodsId() {
        return oldGoodsId;
    }

    public String getTbUrl() {
        return tbUrl;
    }

    public List<SaleGoodDetailBean.SkuNameBean> getSkuName() {
        return skuName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * One SKU row of the detail: its name, quantity and price, all strings. Being static, it
     * serializes without an outer instance.
     */
    public static class SkuNameBean implements Serializable {
        private String skuName;
        private String quantity;
        private String price;

        public String getSkuName() {
            return skuName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

    }

    //特卖商品详情 (type 3; 1 is the categories, 2 the list)
    public static void getSaleGoodDetail(String goodsId, CommJsonObserver<SaleGoodDetailBean> observer, NetworkConsumer consumer) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        // goodsId is sent as given, not passed through RetroFactory.encode like the uid values in
        // other loaders.
        map.put("goodsId", goodsId);
        map.put("version", "0");
        // The observable must already emit SaleGoodDetailBean, since the observer is subscribed
        // with no mapping step; the consumer sees the subscription first.
        RetroFactory.getInstance().getSaleGoodDetail(map)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
