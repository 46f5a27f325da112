/*
 * Purse screen view: it takes three amount strings, launches an activity with a bundle, and can
 * prompt when no pay password exists.
 */
package com.velbetec.hnn.presenter.view;

import android.app.Activity;
import android.os.Bundle;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface AccountPurseView extends BaseMvpView, LoadDataView {
    void setData(String Overage, String inComeSum, String pushSum);
    void lauchPage(Bundle bundle, Class<? extends Activity> clazz);
    void showNoPayPasswordDialog();
}
