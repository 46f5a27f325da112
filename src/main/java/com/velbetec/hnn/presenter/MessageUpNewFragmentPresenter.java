/*
 * Loading presenter contract whose getDateUpNewData takes a type string and whose getResult
 * exposes a LoadDataUi.Result.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.hnn.widget.LoadDataUi;

public interface MessageUpNewFragmentPresenter extends BasePresenter, LoadDataPresenter {

    void getDateUpNewData(String type);

    LoadDataUi.Result getResult();

}
