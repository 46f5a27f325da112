/*
 * Presenter contract that joins BasePresenter and LoadDataPresenter and adds one getCouPon call.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;

public interface CouponPresenter extends BasePresenter, LoadDataPresenter {

    void getCouPon();
}
