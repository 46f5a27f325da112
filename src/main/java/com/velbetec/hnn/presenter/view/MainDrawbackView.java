/*
 * Contract for a refund host screen: it holds a RefundOrderBean and a page type, and routes to
 * either the refund fragment or the selection fragment.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.order.RefundOrderBean;

public interface MainDrawbackView extends BaseMvpView, LoadDataView {

    void gotoDrawbackFragment(RefundOrderBean refundData);

    void gotoSelectDrawbackFragment(RefundOrderBean mRefundData, String refund_id);

    RefundOrderBean getRefundData();

    int getPageType();
}
