/*
 * Goods trace view: the presenter reads the order id and fills the exposed RecyclerView after
 * setView.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface GoodsTraceView extends BaseMvpView, LoadDataView {

    void setView();

    String getOrderId();

    RecyclerView getRv();

}
