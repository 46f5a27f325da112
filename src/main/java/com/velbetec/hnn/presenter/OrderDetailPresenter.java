/*
 * Presenter contract exposing an order id and a team id as strings.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter {
    String getOrderId();

    String getTeamId();
}
