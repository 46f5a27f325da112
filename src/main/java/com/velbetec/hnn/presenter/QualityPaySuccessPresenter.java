/*
 * Declares the presenter contract for submitting an order's express shipment details.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface QualityPaySuccessPresenter extends BasePresenter {
    void submitExpress(String orderSn, String expressName);
}
