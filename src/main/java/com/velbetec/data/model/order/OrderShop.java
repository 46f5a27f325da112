/*
 * Groups one shop's name, logo and id with the OrderGoods lines bought from it, as a read-only
 * Serializable bean.
 */
package com.velbetec.data.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单档口
 */
public class OrderShop implements Serializable {

    private String shopName;
    private String shopLogo;
    private String shopId;
    /**
     * Holds the shop's goods lines. There is no setter, and the getter returns this same list
     * reference.
     */
    private List<OrderGoods> goodss;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopId() {
        return shopId;
    }

    public List<OrderGoods> getGoodss() {
        return goodss;
    }

}
