/*
 * Customer service view that shows or hides two tips independently.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface ContactCsView extends BaseMvpView {
    void showTip1(boolean show);
    void showTip2(boolean show);
}
