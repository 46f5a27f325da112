/*
 * A third-level category entry holding an image URL and a category id; PCategory.SubCategory keeps
 * these in its category list.
 */
package com.velbetec.data.model.goods;

import java.io.Serializable;

/**
 * 三级分类
 */
public class GoodsCategoryBean implements Serializable {

    private String imgUrl;
    private String categoryId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

}
