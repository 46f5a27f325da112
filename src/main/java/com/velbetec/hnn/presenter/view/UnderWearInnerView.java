/*
 * MVP view contract with two argument-free calls, stickyBar and refreshUnderWearUI, that the
 * caller triggers.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

/**
 *  地摊货源内衣也粘性查询部分
 *
 */
public interface UnderWearInnerView extends  LoadDataView,BaseMvpView{
    void stickyBar();
    void refreshUnderWearUI();
}
