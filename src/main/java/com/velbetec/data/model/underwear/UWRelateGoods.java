/*
 * One related goods item: an image URL, a price kept as a String, and an Integer itemId that can
 * be null, unlike a primitive int.
 */
package com.velbetec.data.model.underwear;

import java.io.Serializable;

/**
 * 内衣专区关联商品
 */
public class UWRelateGoods implements Serializable {

    private String imageUrl;
    private Integer itemId;
    private String price;

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getPrice() {
        return price;
    }

}
