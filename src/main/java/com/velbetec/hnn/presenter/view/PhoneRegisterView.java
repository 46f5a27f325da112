/*
 * Phone registration contract: a caller reads phone, code and select state, reports field errors,
 * drives a code countdown through tick and completion callbacks, and passes phone, password and
 * token on.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface PhoneRegisterView extends BaseMvpView, LoadDataView {

    void setEditPhoneable(boolean editPhoneable);


    String getPhoneNumber();

    void setPhoneError(String s);


    String getCode();

    void setCodeError(String s);

    boolean getSelectStatus();

    void setBtnNextEnable(boolean selectStatus);

    void toMainThreadCountDown(int  interval) ;

    void toMainThreadCountDownComplete() ;

    void setBtnCodeEnable(boolean bool);

    void nextStep();

    void toAccountResult(String phone, String password, String verifyToken);

}
