/*
 * Models a goods category tree: each PCategory has a name, id, image and SubCategory children, and
 * each SubCategory holds GoodsCategoryBean leaves. Both levels carry a mutable checked flag, so a
 * category picker can mark its selection at either level. getAsyncCategory fetches the top-level
 * list for a city and category type and hands it to the observer.
 */
package com.velbetec.data.model.goods;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类
 */
public class PCategory implements Serializable {

    private String name;
    private String categoryId;
    private List<PCategory.SubCategory> subCategory;
    private boolean checked;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<PCategory.SubCategory> getSubCategory() {
        return subCategory;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Second level of the tree; being static, it can be created and serialized without an outer
     * PCategory instance.
     */
    public static class SubCategory implements Serializable {
        private boolean checked;
        private String categoryId;
        private String name;
        private List<GoodsCategoryBean> category;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public List<GoodsCategoryBean> getCategory() {
            return category;
        }

    }

    //获取商品分类
    public static void getAsyncCategory(String cityId, int type, CommJsonObserver<List<PCategory>> observer) {
        // Unlike the other loaders in this package, it takes no NetworkConsumer, so nothing is
        // told when the request is subscribed.
        RetroFactory.getInstance().getCategory(cityId, type)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
