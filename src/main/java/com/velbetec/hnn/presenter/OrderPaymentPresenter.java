/*
 * Presenter contract with two no-argument pay calls, pay by type string, and a balance string.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface OrderPaymentPresenter extends BasePresenter {

    void wxPay();

    void aliPay();

    void pay(String payType);

    String getBalance();

}
