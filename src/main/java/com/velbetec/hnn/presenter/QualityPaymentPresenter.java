/*
 * Presenter contract that exposes two parameterless payment actions, wxPay and aliPay.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface QualityPaymentPresenter extends BasePresenter {
    void wxPay();

    void aliPay();

}
