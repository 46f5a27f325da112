/*
 * Presenter contract with a single call, getUWInnerData, that loads this screen's data.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface UnderWearInnerPresenter extends BasePresenter {
    void getUWInnerData();
}
