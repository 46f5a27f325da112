/*
 * Cart view contract with the same calls as ShopCartDaifaView: paged ShopCartBean items, adapter
 * and all-check refresh, total fee as a String and count as an int, settlement with a
 * SettlementBean, background alpha and a delete dialog.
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
public interface ShopCartDainaView extends BaseMvpView, LoadDataView, PageControlView<ShopCartBean> {
    List<ShopCartBean> getData();

    void  notifyAdapter();

    void notifyAllCheck(boolean isCheck);

    void computTotalFee(String totalFee);

    void setTotalNum(int totalNum);

    void goToSettlementPage(String totalFee, SettlementBean settlement);

    void backgroundAlp(Float bgAlpha);

    void showDeleteDialog();
}
