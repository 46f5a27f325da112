/*
 * Presenter contract with two no-argument calls, delHistory and refreshData.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface ImageHistoryPresenter extends BasePresenter {

    void delHistory();

    void refreshData();
}
