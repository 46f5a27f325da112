/*
 * Coupon list view: it supplies a RecyclerView and a page listener for the presenter to fill, and
 * builds a popup from ExplainBean data.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.ExplainBean;

public interface CouponView extends LoadDataView, BaseMvpView {

    void initPop(ExplainBean data);

    OnNotifyPageListener getListener();

    RecyclerView getRecyclerView();
}
