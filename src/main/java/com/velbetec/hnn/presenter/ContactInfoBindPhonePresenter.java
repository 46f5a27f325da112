/*
 * Presenter contract with code-request, bind and unbind calls, and a boolean isOK query.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface ContactInfoBindPhonePresenter extends BasePresenter {
    void getCode();

    boolean isOK();

    void bindOnService();

    void unBindOnService();

    void getUnBindCode();
}
