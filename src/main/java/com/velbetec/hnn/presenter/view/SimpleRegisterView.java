/*
 * Registration view contract that hands phone, username, password and invite text to the caller
 * and receives field errors, button enablement and a success signal.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface SimpleRegisterView extends BaseMvpView, LoadDataView {
    String getPhone();

    String getUsername();

    String getPassword();

    String getInvite();

    void setUsernameError(String error);

    void setPasswordError(String error);

    void registerEnable(boolean able);

    void onSuccess();
}
