/*
 * Cart view contract that declares the same calls as ShopCartDaifaView plus switchType, separate
 * empty and non-empty states, and unread status; the fee arrives as a String and settlement opens
 * with the total fee and a SettlementBean.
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
public interface ShopCartView extends LoadDataView, BaseMvpView, PageControlView<ShopCartBean> {
    void switchType(String type);

    /**
     * emptyShopCart and notEmptyShopCart are separate calls, so the caller must invoke one or the
     * other to switch the view between its two states.
     */
    void emptyShopCart();

    void notEmptyShopCart();


    List<ShopCartBean> getData();

    void notifyAdapter();

    void notifyAllCheck(boolean isCheck);

    void computTotalFee(String totalFee);

    void setTotalNum(int totalNum);

    void goToSettlementPage(String totalFee, SettlementBean settlement);

    void backgroundAlp(Float bgAlpha);

    void showDeleteDialog();

    void setUnReadStatus(boolean unread);  // 设置未读消息状态
}
