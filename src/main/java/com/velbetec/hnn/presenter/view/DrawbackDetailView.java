/*
 * Refund detail view, extending only LoadDataView; handleRefundDetail is overloaded for a list or
 * a single bean, and the view can open the cart or finish.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;

import java.util.List;

public interface DrawbackDetailView extends LoadDataView {

    void handleRefundDetail(List<DrawbackGoodsDetailBean> detail);

    void handleRefundDetail(DrawbackGoodsDetailBean detail);

    void goToShopCart();

    void finishThisPage();
}
