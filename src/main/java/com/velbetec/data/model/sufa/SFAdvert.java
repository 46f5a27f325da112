/*
 * Read-only goods item for the "速发" section, with price and sales kept as text and a list of
 * SFCategory entries.
 */
package com.velbetec.data.model.sufa;

import java.io.Serializable;
import java.util.List;

/**
 * 速发商品
 */
public class SFAdvert implements Serializable {

    private String imageUrl;
    private String title;
    private String sales;
    private String price;
    private String itemId;
    /**
     * A plain list of SFCategory. It has no setter, and the getter returns the same reference.
     */
    private List<SFCategory> category;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSales() {
        return sales;
    }

    public String getPrice() {
        return price;
    }

    public String getItemId() {
        return itemId;
    }

    public List<SFCategory> getCategory() {
        return category;
    }

}
