/*
 * Authorization view: it supplies a type, nickname and page type, and receives a title, a URL to
 * load, success or an error tip.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface AuthorizedView extends BaseMvpView, LoadDataView {
    int getType();
    String getCurrentNick();
    String getPageType();
    void setAuthTitle(String title);
    void authorizedSuccess();
    void loadUrl(String authUrl);
    void returnErrorMessage(String tip);
}
