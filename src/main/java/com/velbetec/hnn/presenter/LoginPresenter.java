/*
 * Presenter contract with five no-argument login calls and a checkKeyword call taking a string.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface LoginPresenter extends BasePresenter {

    void sinaLogin();

    void wxLogin();

    void qqLogin();

    void taobaoLogin();

    void login();

    void checkKeyword(String keyword);
}
