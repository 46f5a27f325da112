/*
 * Marker MVP view contract that adds no calls beyond BaseMvpView.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface SelectPicView extends BaseMvpView {
}
