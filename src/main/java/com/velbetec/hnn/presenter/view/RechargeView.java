/*
 * Extends only LoadDataView, not BaseMvpView; reports the entered amount, which of two payment
 * options is chosen, and an Activity and AlipayCallback for the caller.
 */
package com.velbetec.hnn.presenter.view;

import android.app.Activity;

import com.frame.core.mvp.view.LoadDataView;
import com.lib.tpl.pay.alipay.AlipayCallback;

public interface RechargeView extends LoadDataView {
    String getMoney();

    boolean isAlipay();

    boolean isWxpay();

    Activity getActivity();

    AlipayCallback getCallback();

    void finishPage();
}
