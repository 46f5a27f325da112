/*
 * Cart view contract over a paged ShopCartBean list: the caller reads the items, refreshes the
 * adapter and all-check state, pushes the total fee and item count, and opens settlement with a
 * SettlementBean.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;

import java.util.List;

/**
 * 购物车
 */
public interface ShopCartDaifaView extends BaseMvpView, LoadDataView, PageControlView<ShopCartBean> {
    List<ShopCartBean> getData();

    void  notifyAdapter();

    void notifyAllCheck(boolean isCheck);

    /**
     * The fee arrives as a String while the count in setTotalNum is an int.
     */
    void computTotalFee(String totalFee);

    void setTotalNum(int totalNum);

    void goToSettlementPage(String totalFee, SettlementBean settlement);

    void backgroundAlp(Float bgAlpha);

    void showDeleteDialog();
}
