/*
 * Contract for a login screen: the caller reads username, password and the select state, reports
 * field errors through the two setters, fills the saved-user list, and shows or dismisses a popup.
 */
package com.velbetec.hnn.presenter.view;

import android.app.Activity;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.ThirdAccount;

import java.util.List;

public interface LoginView extends BaseMvpView, LoadDataView {

    void initAdapter(List<String> usersList);

    void setPasswordError(String s);

    void setUsernameError(String s);

    String getUsername();

    String getPassword();

    boolean getSelectStatus();

    void finishThePage();

    void setInitUsername();

    /**
     * Hands back the hosting Activity itself, not just this view contract.
     */
    Activity getActivity();

    void dismissPop();

    void showPop();

    void bindAccount(ThirdAccount account);
}
