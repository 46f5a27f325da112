/*
 * Order payment contract: a caller reads the page tag and a data string, shows the total and
 * account, shows either the enough or not-enough state, toggles payment, and reports success.
 */
package com.velbetec.hnn.presenter.view;

import android.content.Context;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

/**
 * @describe 订单支付View
 */

public interface OrderPaymentView extends BaseMvpView, LoadDataView {


    String pageTag();


    String getData();

    void setTotalSum(String totalSum);

    void showEnough();

    void showNotEnough();

    void setAccount(String account);

    void setPayEnable(boolean payEnable);

    void showSetPwdDialog();

    /**
     * Receives a page tag, unlike onOrderPaySuccess, which takes no argument.
     */
    void onPaySuccess(String pageTAG);

    void onOrderPaySuccess();

    Context getContext();
}
