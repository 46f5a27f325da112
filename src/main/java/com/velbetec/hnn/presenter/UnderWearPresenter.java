/*
 * Presenter contract whose one call, getUnderWearData, loads this screen's data.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface UnderWearPresenter extends BasePresenter {
    void getUnderWearData();
}
