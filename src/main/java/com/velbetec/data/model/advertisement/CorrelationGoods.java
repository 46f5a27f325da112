/*
 * A goods item linked to an advertisement, with image, item id, title and price; title is the only
 * field without a setter. itemId is a boxed Integer, so it can be null, and unboxing it without a
 * check throws.
 */
package com.velbetec.data.model.advertisement;

import java.io.Serializable;

/**
 * 广告关联商品
 */
public class CorrelationGoods implements Serializable {

    private String imageUrl;
    private Integer itemId;
    private String title;
    private String price;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
