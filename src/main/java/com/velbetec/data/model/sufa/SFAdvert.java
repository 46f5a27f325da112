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
    private List<SFCategory> category;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<SFCategory> getCategory() {
        return category;
    }

    public void setCategory(List<SFCategory> category) {
        this.category = category;
    }

}
