/*
 * Price data for one SKU: name, id, quantity, price and tbPrice, all kept as strings, so callers
 * must parse them before doing arithmetic.
 */
package com.velbetec.data.model.goods;

import java.io.Serializable;

/**
 * SKU价格
 */
public class PriceBean implements Serializable {

    private String name;
    private String skuId;
    private String quantity;
    private String price;
    private String tbPrice;

    public String getName() {
        return name;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTbPrice() {
        return tbPrice;
    }

}
