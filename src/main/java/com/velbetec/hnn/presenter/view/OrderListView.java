/*
 * Paged OrderBean list contract that also exposes an int order status for a caller to read.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.order.OrderBean;

public interface OrderListView extends BaseMvpView, LoadDataView,PageControlView<OrderBean> {
    int getOrderStatus();

}
