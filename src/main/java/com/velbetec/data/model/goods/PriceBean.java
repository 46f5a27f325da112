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

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }

}
