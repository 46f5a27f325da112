/*
 * Feedback view that adds nothing beyond BaseMvpView.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface FeedbackView extends BaseMvpView {
}
