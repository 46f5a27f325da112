/*
 * Refund request form view: the presenter reads the reason text, image paths, adapter reasons,
 * refund order, selected goods, page type and existing refund detail, then pushes back reasons and
 * images, refreshes the adapter, enables or disables submit, and reports success or a tip.
 * checkUpImg takes an Integer position, so a null can be passed.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.model.order.RefundReasonBean;

import java.util.List;

public interface DrawbackView extends BaseMvpView, LoadDataView {

    String getReasonDesc();

    List<String> getImgPath();

    void setImgAdapter(List<String> imgList);

    void checkUpImg(Integer position);

    List<RefundReasonBean> getAdapterData();

    RefundOrderBean getRefundOrder();

    List<OrderGoods> getSelectGoods();

    void notifyAdapter();

    int getPageType();

    DrawbackGoodsDetailBean getRefundDetail();

    void setRefundReason(List<RefundReasonBean> reasonList);

    void submitEnable(boolean yes);

    void success();

    void setTip(String tip);
}
