/*
 * Loads refund details for a whole order or a single order item, and lets the user cancel the
 * refund or buy the goods again. The caller sets orderId and/or orderGoodsId before
 * getRefundDetail. A non-empty orderGoodsId selects the per-item endpoint, which returns one bean.
 * Otherwise the order endpoint returns a list, and an empty list closes the page. cancelRefund
 * posts NotifyOrderListEvent on the bus after closing the page.
 */
package com.velbetec.hnn.presenter.impl;

import com.frame.core.mvp.AbstractPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.DrawbackDetailView;
import com.velbetec.hnn.util.otto.NotifyOrderListEvent;

import java.util.List;

public class DrawbackDetailPresenter extends AbstractPresenter<DrawbackDetailView> {

    /**
     * Both default to empty, so if no setter is called getRefundDetail takes the order branch with
     * an empty order id.
     */
    private String orderId = "";
    private String orderGoodsId = "";

    public DrawbackDetailPresenter(DrawbackDetailView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }


    public void getRefundDetail() {
        getView().showLoading();


//        订单退款详情与商品退款详情分两个接口，根据orderGoodsId是否为空决定调用哪一个
        if (!StringUtils.isEmpty(orderGoodsId)) {
            // Observers built with getLifeful() are tied to the screen's lifecycle.
            DrawbackGoodsDetailBean.getSingleRefundDetail(UserTabShare.getInstance().getUid(), orderGoodsId, new CommJsonObserver<DrawbackGoodsDetailBean>(getLifeful()) {
                @Override
                public void onSuccess(DrawbackGoodsDetailBean bean) {
                    getView().hideLoading();
                    getView().handleRefundDetail(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    getView().hideLoading();
                    getView().showMessage(msg);
                }
            }, new NetworkConsumer());

        } else {
            DrawbackGoodsDetailBean.getRefundDetail(UserTabShare.getInstance().getUid(), orderId, new CommJsonObserver<List<DrawbackGoodsDetailBean>>(getLifeful()) {
                @Override
                public void onSuccess(List<DrawbackGoodsDetailBean> beans) {
                    getView().hideLoading();
                    // With zero refunds returned there is nothing to show, so the page closes
                    // instead of rendering an empty detail.
                    if (beans.size() > 0) {
                        getView().handleRefundDetail(beans);
                    } else {
                        getView().finishThisPage();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getView().hideLoading();
                    getView().showMessage(msg);
                }
            }, new NetworkConsumer());
        }
    }

    /**
     * The refund id comes from the caller, not from the fields set on this presenter.
     */
    public void cancelRefund(String refundId) {
        String uid = UserTabShare.getInstance().getUid();
        getView().showLoading();
        RefundOrderBean.cancelRefund(uid, refundId, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                ToastUtil.showShort(getApplicationContext(), "成功取消");
                getView().finishThisPage();
                // Posted after the page is asked to finish, so bus subscribers such as order lists
                // learn of the cancellation.
                BusProvider.getInstance().post(new NotifyOrderListEvent());
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        }, new NetworkConsumer());
    }

    public void rebuy(DrawbackGoodsDetailBean bean) {
        String uid = UserTabShare.getInstance().getUid();
        // The rebuy request is keyed by the refund id held on the detail bean.
        String refid = bean.getDecRefundId();
        ShopCartBean.refundRebuy(uid,refid,new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // On success the view moves on to the shopping cart.
                getView().goToShopCart();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());
    }
}
