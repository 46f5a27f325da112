package com.velbetec.hnn.presenter.view;

import android.content.Context;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

/**
 * onPaySuccess takes a page tag String, as in OrderPaymentView. setPayEnable's argument is named
 * selectStatus.
 */
public interface QualityPaymentView extends BaseMvpView, LoadDataView {
    /**
     * Gets data for list.
     *
     * @return the data for list
     */
    String getDataForList();

    /**
     * Sets pay enable.
     *
     * @param selectStatus the select status
     */
    void setPayEnable(boolean selectStatus);

    /**
     * Sets total sum.
     *
     * @param totalPrice the total price
     */
    void setTotalSum(String totalPrice);

    /**
     * On pay success.
     *
     * @param pageTag the page tag
     */
    void onPaySuccess(String pageTag);

    Context getContext();
}
