/*
 * Login-and-bind view: the presenter reads username, password, a selection flag and the
 * ThirdAccount, reports errors per field, and calls onSuccess when done.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.ThirdAccount;

public interface BindLoginView extends BaseMvpView, LoadDataView {

    String getUsername();

    String getPassword();

    void setUsernameError(String error);

    void setPasswordError(String error);

    void onSuccess();

    boolean getSelectStatus();

    ThirdAccount getThirdAccount();
}
