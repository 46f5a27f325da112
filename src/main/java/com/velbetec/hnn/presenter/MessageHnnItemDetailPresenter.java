/*
 * Presenter contract that adds nothing to BasePresenter.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface MessageHnnItemDetailPresenter extends BasePresenter {

}
