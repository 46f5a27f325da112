/*
 * Presenter contract adding two no-argument actions, recharge and purse, to BasePresenter.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface AccountPursePresenter extends BasePresenter {

    void recharge();

    void purse();
}
