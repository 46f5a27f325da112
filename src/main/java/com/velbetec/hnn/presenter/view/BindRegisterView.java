/*
 * Register-and-bind view: the presenter reads the form fields, the selection flag and the
 * ThirdAccount, marks field errors, and enables or disables the register and code buttons.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.ThirdAccount;

public interface BindRegisterView extends BaseMvpView, LoadDataView {

    String getUsername();

    String getPassword();

    String getPhone();

    String getCode();

    String getInvite();

    void setPhoneError(String error);

    void setCodeError(String error);

    void setUsernameError(String error);

    void setPasswordError(String error);

    /**
     * Receives an int while the code countdown runs; countDowncomplete marks its end.
     */
    void countDowning(int code);

    void countDowncomplete();

    void emptyCode();

    void onSuccess();

    boolean getSelectStatus();

    void registerEnable(boolean b);

    void codeEnable(boolean b);

    ThirdAccount getThirdAccount();
}
