/*
 * Extends only LoadDataView; yields amount and password text and takes button state, tips and a
 * finish call.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.LoadDataView;

public interface WithdrawView extends LoadDataView {
    String getMoney();

    String getPassword();

    void setBtnEnable(boolean able);

    void finishPage();

    void setTips(String tips);
}
