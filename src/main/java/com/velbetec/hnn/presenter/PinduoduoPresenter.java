/*
 * Presenter contract whose initAndSave takes the title, prices, item images, SKU properties,
 * description images, category name and id, and product id, followed by template-id, reset, upload
 * and timer-cancel calls.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.data.model.goods.PriceBean;

import java.util.ArrayList;
import java.util.List;

public interface PinduoduoPresenter extends BasePresenter {


    void initAndSave(String pic_title, List<PriceBean> price, ArrayList<ItemImg> item_imgs, List<String> sku_properties
            , String desc_imgs, String cate_name, String cate_id, String product_id);

    void setTemId(String tempId);
    void resZhutu();
    void resSku();
    void resDetail();
    void uplaod();
    void cancelTimer();
}
