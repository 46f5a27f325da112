package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.hnn.ui.pinduoduoMod.TempDetaiBean;
import com.velbetec.hnn.ui.pinduoduoMod.TempItemImageBean;
import com.velbetec.hnn.ui.pinduoduoMod.TempSkuBean;
import com.velbetec.hnn.widget.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多
 */

public interface PinduoduoView extends BaseMvpView, LoadDataView {

    void initzhutuRv(List<TempItemImageBean> zhutuList, String title);

    void initDetailRv(List<TempDetaiBean> detaiList, String title);

    void showZhuTip(List<TempItemImageBean> zhuList, String tip);

    void viewErrorMsg(String s);

    void jump();

    /**
     * Receives the full list plus an int position, the same shape as changedetail.
     */
    void changezhutu(ArrayList<TempItemImageBean> zhutuList, int position);

    String getGoodsName();

    String getMarketPrice();

    String getPrice();

    void initSkuRv(List<TempSkuBean> skuList);

    void showPicPop(TempSkuBean tempSkuBean);

    void deleSku();

    void viewProgress(boolean bool);

    void changedetail(ArrayList<TempDetaiBean> detaiList, int position);

    void showSkupop(String price);

    /**
     * Prices are read as Strings, so nothing in the types checks their format.
     */
    String getMultiPrice();

    /**
     * Gets and shows the goods info.
     */
    void getAndShowGoodsInfo();

    void deal(String tag);

    String getWeight();

    /**
     * Show detail tip.
     */
    void showDetailTip(List<TempDetaiBean> detaiList, String tip);

    /**
     * the parameters for template.
     *
     * @param data the data.
     */
    void setTemplate(final List<TemplateBean> data);

    MarqueeView getMarqueeView();

    /**
     * init the template selection popWindow.
     */
    void initMubanPopu(final List<TemplateBean> templates);


    void photo();

    void showProgress();

    void takephoto();

}
