/*
 * Presenter contract for a sale-good detail screen: it splits content text into parts, shows a
 * share dialog on the given activity, shares, copies the title, opens the goods link and exposes
 * the loaded SaleGoodDetailBean.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.velbetec.hnn.ui.saleGoodMod.SaleGoodDetailActivity;

public interface SaleGoodDetailPresenter extends BasePresenter {
    String[] spiltStr(String content);

    void showShareDialog(SaleGoodDetailActivity activity);

    void goShare();

    void copyTitle();

    void goGoodLink();

    SaleGoodDetailBean getSaleGoodDetailBean();
}
