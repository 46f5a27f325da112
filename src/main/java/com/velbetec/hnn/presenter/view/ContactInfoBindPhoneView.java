/*
 * Phone bind view: the presenter reads phone and code, switches between bind and unbind layouts,
 * drives the timer through setTimer, stopTimer and the activity's MyCount, enables or disables the
 * button, clears data and closes the page.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.hnn.ui.userInfoMod.ContactInfoBindPhoneActivity;

public interface ContactInfoBindPhoneView extends BaseMvpView, LoadDataView {
    String getPhone();
    String getCode();
    void setTimer();
    void showBindView();
    void showUnBindView();
    void bindSuccessFinishCurrentPage();
    void finish();
    void stopTimer();
    ContactInfoBindPhoneActivity.MyCount getMyCount();
    void setPhone(String phone);
    void showToast(String messege);
    void setBtnUnable();
    void setBtnEnable();
    void cleanData();
}
