/*
 * Startup view: the presenter reads a string, then opens either the guide or the launch screen.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface AppStartView extends BaseMvpView {
    String getDataString();
    void lauchGuideUI();
    void lauchLauchUI();
}
