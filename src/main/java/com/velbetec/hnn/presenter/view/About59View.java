/*
 * View contract whose only callback asks the screen to destroy its WebView.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface About59View extends BaseMvpView {
    /**
     * 摧毁WebView
     */
    void destroyWebView();
}
