/*
 * Presenter for the order list screen. It loads the order status tabs from the server and turns
 * order actions posted on the Otto bus into network calls, dialogs or navigation. Events that
 * change the list (a NotifyOrderListEvent or an OrderDetailBean) are only stored when received and
 * are acted on in the next resume(), which refreshes the tabs for the right status. useOtto limits
 * the action handlers to the time between resume() and pause(), while bus registration spans
 * process() to destroy(), so list-change events are still captured while the screen is paused.
 * init() must run before process() so the initial status is known when the first load finishes.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.gson.GsonFactory;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.order.OrderBean;
import com.velbetec.data.model.order.OrderDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.OrderStatus;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.OrderPresenter;
import com.velbetec.hnn.presenter.view.OrderView;
import com.velbetec.hnn.util.otto.NotifyOrderListEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单列表中介者实现类
 */

public class OrderPresenterImpl extends BaseMvpPresenter<OrderView> implements OrderPresenter {

    /**
     * Last OrderDetailBean received on the bus; resume() refreshes with its status and then clears
     * it.
     */
    private OrderDetailBean bean;

    /**
     * 是否是第一次加载
     */
    private boolean isFirst = true;

    /**
     * Tabs from the last successful status load, indexed by the view's getLastPosition() in
     * resume().
     */
    private List<OrderStatus> orderStatuses;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * Pending list-change event; only whether it is non-null matters.
     */
    private NotifyOrderListEvent event;

    /**
     * True only between resume() and pause(). Action events arriving while it is false are
     * dropped, not queued, unlike the two stored events above.
     */
    private boolean useOtto = false;


    public OrderPresenterImpl(OrderView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // This status is handed to setAllOrderStatus once the tabs load, so the view can select
        // the matching tab.
        orderStatus = getView().getOrderStatus();
    }

    @Override
    public void process(Bundle savedInstanceState) {
        // Registered here and unregistered in destroy(), so the stored events are captured even
        // while the screen is paused.
        BusProvider.getInstance().register(this);
        getInitialData();
    }

    @Override
    public void resume() {
        useOtto = true;
        // The first resume() follows process(), which already started a load, so it only clears
        // isFirst to avoid a second request.
        if (!isFirst) {
            // An OrderDetailBean takes priority over a pending event. If both are set, only the
            // bean is consumed and the event waits for the next resume(). If neither leads to a
            // refresh, orderStatus stays -1.
            orderStatus = -1;
            if (bean != null) {
                orderStatus = bean.getOrderStatus().getStatus();
                refreshData();
                bean = null;
            } else if (event != null) {
                // This guards against tabs not yet loaded or a stale index: with four tabs and
                // lastPosition 2, the status of orderStatuses.get(2) is used; with lastPosition 4,
                // nothing refreshes, but the event is still cleared.
                if (orderStatuses != null && orderStatuses.size() > getView().getLastPosition()) {
                    orderStatus = orderStatuses.get(getView().getLastPosition()).getStatus();
                    refreshData();
                }
                event = null;
            }
        } else {
            isFirst = false;
        }
    }

    @Override
    public void pause() {
        useOtto = false;
    }

    @Override
    public void destroy() {
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 获得订单状态列表
     */
    private void getOrderStatus() {
        OrderStatus.getOrderStatus(UserTabShare.getInstance().getUid(),
                new CommJsonObserver<List<OrderStatus>>(getLifeful()) {
                    @Override
                    public void onSuccess(List<OrderStatus> orderStatuses) {
                        // The loading indicator is also hidden after refreshData(), which never
                        // showed it; this is harmless for the view.
                        getView().hideLoading();
                        OrderPresenterImpl.this.orderStatuses = orderStatuses;
                        getView().setAllOrderStatus(orderStatus, orderStatuses);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                }, new NetworkConsumer()
        );
    }

    @Override
    public void getInitialData() {
        // Only the initial load shows a loading indicator; refreshData() loads silently.
        getView().showLoading();
        //获得订单状态列表
        getOrderStatus();
    }

    @Override
    public void refreshData() {
        //获得订单状态列表
        getOrderStatus();
    }

    @Override
    public void getNextData() {

    }

    /**
     * 确认收货
     *
     * @param payPwd      支付密码
     * @param orderId     订单ID
     * @param orderAmount orderAmount
     * @param addressBean 地址
     */
    private void confirmOrder(String payPwd, String orderId, String orderAmount, AddressBean addressBean) {
        getView().showLoading();
        // On success this posts true and a NotifyOrderListEvent. This presenter also receives the
        // event, so the list refreshes on the next resume() after the finish page.
        OrderDetailBean.confirmOrder(UserTabShare.getInstance().getUid(), orderId, payPwd,
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        BusProvider.getInstance().post(true);
                        getView().goTofinishSuccess(orderAmount, addressBean);
                        BusProvider.getInstance().post(new NotifyOrderListEvent());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                }, new NetworkConsumer());
    }

    /**
     * 取消订单
     *
     * @param comment 留言
     * @param orderId 订单Id
     */
    private void cancelOrder(String comment, String orderId) {
        getView().showLoading();
        OrderDetailBean.cancelOrder(UserTabShare.getInstance().getUid(), orderId, comment,
                new CommJsonNoDataObserver(getLifeful()) {

                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        BusProvider.getInstance().post(true);
                        getView().showCancelSuccessDialog();
                        // Cancelling refreshes at once instead of waiting for resume(), since the
                        // screen stays visible behind the success dialog.
                        refreshData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                }, new NetworkConsumer());
    }

    @Subscribe
    public void notifyEvent(NotifyOrderListEvent event) {
        // The event is only stored; the refresh happens in resume().
        this.event = event;
    }

    @Subscribe
    public void orderStatusIsChange(OrderDetailBean bean) {
        if (bean != null) {
            this.bean = bean;
        }
    }

    /**
     * 取消订单、留言、确认收货的事件
     *
     * @param bundle bundle
     */
    @Subscribe
    public void catchOrder(HashMap<String, String> bundle) {
        // Keys are checked in the order cancelOrder, message, payPassword, and the first match
        // wins. For example {"cancelOrder":"reason","orderId":"123"} calls
        // cancelOrder("reason","123"), and a missing orderId becomes "".
        if (!useOtto) {
            return;
        }
        if (bundle.containsKey("cancelOrder")) {
            String orderID = "";
            if (bundle.containsKey("orderId")) {
                orderID = bundle.get("orderId");
            }
            //取消订单
            cancelOrder(bundle.get("cancelOrder"), orderID);
        } else if (bundle.containsKey("message")) {
            // A message is only checked for emptiness; nothing is sent to the server.
            if (StringUtils.isEmpty(bundle.get("message"))) {
                getView().showMessage("留言不能为空");
            }
        } else if (bundle.containsKey("payPassword")) {
            String orderId = "", orderAmount = "", address = "";
            if (bundle.containsKey("orderId")) {   //订单
                orderId = bundle.get("orderId");
            }
            if (bundle.containsKey("amount")) {   //金额
                orderAmount = bundle.get("amount");
            }
            if (bundle.containsKey("address")) {    //地址
                address = bundle.get("address");
            }
            // The address arrives as the JSON produced in orderFunction case 4. When it is absent,
            // Gson parses "" to null, so confirmOrder may receive a null AddressBean.
            confirmOrder(bundle.get("payPassword"), orderId, orderAmount,
                    GsonFactory.getGson().fromJson(address, AddressBean.class));
        }
    }

    /**
     * 订单按钮切换的
     *
     * @param bundle 传过来的 操作名和订单bean;
     */
    @Subscribe
    public void orderFunction(SparseArray<Object> bundle) {
        //0:立即支付 1:取消订单 2:退款 3:设置支付密码 4:确认收货 5:重新购买
        if (!useOtto) {
            return;
        }
        // Slot 0 holds the action name and slot 1 the OrderBean. An unknown name maps to -1, which
        // matches no case, so nothing happens for it.
        int id = 0;
        switch (bundle.get(0).toString()) {
            case "payImmediately":
                id = 0;
                break;
            case "OrderCancelDialog":
                id = 1;
                break;
            case "applyRefund":
                id = 2;
                break;
            case "showSetPayPasswordDialog":
                id = 3;
                break;
            case "showOrderConfirmDialog":
                id = 4;
                break;
            case "rebuy":
                id = 5;
                break;
            default:
                id = -1;
                break;
        }
        final OrderBean orderBean = (OrderBean) bundle.get(1);
        // A missing order bean ends handling for every action.
        if (orderBean == null) {
            return;
        }
        switch (id) {
            case 0:   //立即支付
                // An empty pay parameter means the order cannot be paid. Otherwise the server
                // checks the order before the view opens the payment page with that parameter.
                if (StringUtils.isEmpty(orderBean.getPayParam())) {
                    getView().showMessage("该订单不支持结算!");
                    break;
                }
                getView().showLoading();
                OrderDetailBean.checkPayment(UserTabShare.getInstance().getUid(), orderBean.getOrderId(),
                        new CommJsonNoDataObserver(getLifeful()) {
                            @Override
                            public void onSuccess() {
                                getView().hideLoading();
                                getView().goToPaymentPage(orderBean.getPayParam(), orderBean.getAddress());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                getView().hideLoading();
                                getView().showMessage(msg);
                            }
                        }, new NetworkConsumer());
                break;
            case 1:   //触发 取消订单的dialog
                getView().OrderCancelDialog(orderBean.getOrderId());
                break;
            case 2:   //退款
                getView().showLoading();
                RefundOrderBean.applyRefund(UserTabShare.getInstance().getUid(), orderBean.getOrderId(),
                        new CommJsonObserver<RefundOrderBean>(getLifeful()) {
                            @Override
                            public void onSuccess(RefundOrderBean refundOrderBean) {
                                getView().hideLoading();
                                String value = refundOrderBean.getDecSelectRefundType();
                                int id = -1;
                                // Any value other than "0", "1" or "2" leaves id at -1, so after
                                // hiding the loading indicator nothing further happens.
                                switch (value) {   //selectRefund:可否退款（0:不可以退款，1：全部退款，2：部分退款）
                                    case "0":
                                        id = 0;
                                        break;
                                    case "1":
                                        id = 1;
                                        break;
                                    case "2":
                                        id = 2;
                                        break;
                                }
                                switch (id) {
                                    case 0: //不可以退款
                                        ToastUtil.showShort(getApplicationContext(),
                                                "该订单目前不可以退款！");
                                        break;
                                    case 1: //全部退款
                                        getView().gotoDrawbackFragment(refundOrderBean);
                                        break;
                                    case 2: //部分退款
                                        // For a partial refund, only goods with refundStatus 0 are
                                        // kept, and the bean's list is replaced before it is
                                        // passed on: goods with statuses 0, 1, 0 leave two
                                        // entries.
                                        List<OrderGoods> goodsList = new ArrayList<>();
                                        for (OrderGoods goods : refundOrderBean.getOrderGoods()) {
                                            if (goods.getRefundStatus() == 0) {   //只保留退款状态为0的商品
                                                goodsList.add(goods);
                                            }
                                        }
                                        refundOrderBean.setOrderGoods(goodsList);
                                        getView().gotoSelectDrawbackFragment(refundOrderBean);
                                        break;
                                }

                            }

                            @Override
                            public void onError(int code, String msg) {
                                getView().hideLoading();
                                getView().showMessage(msg);
                            }
                        }, new NetworkConsumer());
                break;
            case 3:   //显示设置支付密码的dialog
                getView().showSetPayPasswordDialog();
                break;
            case 4:   //触发确认收货 的dialog
                // The address is serialized to a JSON string so it can travel through the dialog
                // and return in catchOrder under the "address" key.
                getView().showOrderConfirmDialog(orderBean.getOrderId(),
                        orderBean.getOrderAmount(),
                        GsonFactory.getGson().toJson(orderBean.getAddress()));
                break;
            case 5:   //重新购买
                getView().showLoading();
                // On success the view goes to the shopping cart; on error it stays here and shows
                // the server message.
                ShopCartBean.orderRebuy(UserTabShare.getInstance().getUid(), orderBean.getOrderId(),
                        new CommJsonNoDataObserver(getLifeful()) {
                            @Override
                            public void onSuccess() {
                                getView().hideLoading();
                                getView().goToShopCart();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                getView().hideLoading();
                                getView().showMessage(msg);
                            }
                        }, new NetworkConsumer());
                break;
        }
    }
}
