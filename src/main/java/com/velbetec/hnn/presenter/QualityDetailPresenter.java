/*
 * Presenter contract joining BasePresenter and LoadDataPresenter with nothing added.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;

public interface QualityDetailPresenter extends BasePresenter,LoadDataPresenter {
}
