/*
 * Express view whose only callback receives an int count.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface ExpressView extends BaseMvpView {

    void setCount(int count);
}
