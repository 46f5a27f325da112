package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

/**
 * 退款详情页
 *
 */
public interface RefundDetailView extends BaseMvpView {
}
