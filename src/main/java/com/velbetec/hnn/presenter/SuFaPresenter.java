/*
 * Presenter contract with a single call that loads this page's data.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface SuFaPresenter extends BasePresenter {
    void getSufaPagedata();
}
