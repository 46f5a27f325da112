/*
 * Loading presenter contract whose only addition is a getResult returning LoadDataUi.Result.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.hnn.widget.LoadDataUi;

public interface MessagePresenter extends BasePresenter, LoadDataPresenter {

    LoadDataUi.Result getResult();

}
