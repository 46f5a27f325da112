/*
 * MVP view contract for an upload form: the caller reads goods fields as Strings, among them
 * numiid, titles, stock, price, weight and volume, writes back the other price, percent and
 * result, picks from a TemplateBean dialog, shows progress or errors, and finishes the page.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.TemplateBean;

import java.util.List;

/**
 * 上传商品到第三方
 *
 */

public interface UploadTaobaoView extends BaseMvpView, LoadDataView {
    String getNumiid();

    String getGoodsTitle();//商品标题

    String getUploadTitle();

    String getNumber();//商品库存

    /**
     * 获取商品价格
     */
    String getPrice();

    String getWeight();

    String getVolume();

    /**
     * Each price value is read and written as a String, so the view never hands the caller a
     * parsed number.
     */
    String getOtherPrice();

    void setOtherPrice(String price);

    String getPricePercent();


    void setPricepercent(String percent);

    String getPriceResult();

    void setPriceResult(String result);

    String getTbPrice();

    void viewProgress(boolean isShow);

    void viewErrorMsg(String message);

    void createDialog(List<TemplateBean> mDatas);

    void setShowTem(String showTem);

    void setChoTem(boolean choTem);

    void setTaobaoAccount(String account);

    void showRl();

    void finishPage();

}
