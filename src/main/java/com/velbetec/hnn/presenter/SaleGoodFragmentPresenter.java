/*
 * Presenter contract that combines BasePresenter lifecycle with LoadDataPresenter loading and adds
 * nothing of its own.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;

public interface SaleGoodFragmentPresenter extends BasePresenter, LoadDataPresenter {
}
