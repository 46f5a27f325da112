/*
 * Registration contract that extends only LoadDataView and is driven one way: the caller pushes
 * per-field error text, toggles the register and code controls, and ticks a seconds countdown
 * until countDowncomplete.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.LoadDataView;

public interface RegisterView extends LoadDataView {
    void setPhoneError(String error);

    void setCodeError(String error);

    void setUsernameError(String error);

    void setPasswordError(String error);

    void setconfirmPasError(String error);

    void registerEnable(boolean able);

    void countDowncomplete();

    void countDowning(int seconds);

    void codeEnable(boolean able);
}
