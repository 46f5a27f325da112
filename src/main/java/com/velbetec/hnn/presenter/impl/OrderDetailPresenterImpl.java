/*
 * Loads one order's detail from the server and turns it into view calls. These cover a flat list
 * of shop headers and goods, the payment, preparation-time and group-buy sections, and up to two
 * action buttons chosen by order status. The order id is read from the view in init. Each resume
 * registers on the event bus and reloads the detail, and pause unregisters, so bus-driven actions
 * (cancel, remark edit, confirm with password) run only while the screen is resumed. The latest
 * loaded bean is kept in a field that payment, confirmation and the id getters read later, so
 * those depend on a load having succeeded.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.order.OrderDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.OrderShop;
import com.velbetec.data.model.order.OrderStatus;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.OrderDetailPresenter;
import com.velbetec.hnn.presenter.view.OrderDetailView;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.RegularCheck;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: OrderDetailPresenterImpl
 * @Description: 订单详情 ViewPresenter
 */
public class OrderDetailPresenterImpl extends BaseMvpPresenter<OrderDetailView> implements OrderDetailPresenter {

    /**
     * Starts empty and is set from the view in init; every request in this presenter sends this
     * value, so init must run before resume.
     */
    private String orderId;          //订单ID
    private Boolean isFrist;  //首次进入订单详情
    /**
     * Latest detail from a successful load; it stays null until the first response arrives.
     */
    private OrderDetailBean bean;   //可空绑定数据对象
    /**
     * Previous detail, used only to tell whether a reload returned different data.
     */
    private OrderDetailBean oldBean; //订单详情旧数据

    public OrderDetailPresenterImpl(OrderDetailView view, Lifeful lifeful) {
        super(view, lifeful);
        orderId = "";
        isFrist = true;
    }

    @Override
    public void process(Bundle arguments) {

    }

    @Override
    public void init() {
        orderId = getView().getOrderId();
    }

    @Override
    public void resume() {
        // Registration is limited to the resumed period, and each resume also refetches, so the
        // detail is rebuilt every time the screen comes back.
        BusProvider.getInstance().register(this);
        getOrderDetail();
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    /**
     * @Method: getOrderDetail
     * @Description: 获取订单详情
     */
    private void getOrderDetail(){
        getView().showLoading();
        OrderDetailBean.getOrderDetail(UserTabShare.getInstance().getUid(), orderId, new CommJsonObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean value) {
                getView().hideLoading();
                // The first load only records the bean. Later loads post the new bean on the bus
                // when it is not equal (by equals) to the previous one, so other subscribers hear
                // about changed order data.
                bean = value;
                if(oldBean == null){
                    oldBean = value;
                }else{
                    //订单数据变化时通知订阅者
                    if(!oldBean.equals(value)){
                        BusProvider.getInstance().post(value);
                    }
                    oldBean = value;
                }

                //全部商品
                List<OrderGoods> goods = null;
                SparseArray<Object> array = null;
                //商品总数
                int goodsCount = 0;
                //判断是否退款
                boolean isRefund = false;
                // Shops and goods are flattened into one List<Object>: each shop adds a
                // SparseArray header row followed by its OrderGoods rows.
                List<OrderShop> shopGoods = bean.getShopGoods();
                //按店铺分组：店铺信息后接该店铺商品
                List<Object> list = new ArrayList<>();
                // With no shops the view receives an empty list, a count of zero and no refund
                // section.
                if(shopGoods != null){
                    for (OrderShop orderShop : shopGoods) {
                        // A fresh SparseArray is used per shop, keyed 0 for name, 1 for logo and 2
                        // for shop id, so header rows never share state.
                        array = new SparseArray<>();
                        array.put(0,orderShop.getShopName());
                        array.put(1,orderShop.getShopLogo());
                        array.put(2,orderShop.getShopId());
                        list.add(array);
                        goods = orderShop.getGoodss();
                        list.addAll(goods);
                        for(OrderGoods ordergoods : goods){
                            // The count sums quantities, not rows: shop A with quantities 2 and 3
                            // plus shop B with quantity 1 gives list [A header, A1, A2, B header,
                            // B1] and a count of 6.
                            goodsCount += ordergoods.getQuantity();
                            // One good with a nonzero refund status is enough to mark the whole
                            // order as refunded, which turns on the refund section.
                            if(ordergoods.getRefundStatus() != 0){
                                isRefund = true;
                            }
                        }
                    }
                }
                getView().setShopGoods(list,goodsCount);
                getView().setOrderInfo(bean);
                getView().showRefudnMod(isRefund,orderId);

                //处理状态
                OrderStatus orderStatus = bean.getOrderStatus();
                //状态为2且订单类型为2时需要显示备餐完成时间
                if(orderStatus.getStatus() == 2 && bean.getOrderType() == 2){
                    String prepareTime = "";
                    // Numeric, nonzero strings are treated as timestamps and formatted. "0" and
                    // non-numeric text are passed through unchanged, so "0" is displayed as "0".
                    if(RegularCheck.isNumeric(bean.getPrepareTime()) && !"0".equals(bean.getPrepareTime())){
                        prepareTime = BasicTools.getDateTimeStr(Long.valueOf(bean.getPrepareTime()));
                    }else{
                        prepareTime = bean.getPrepareTime();
                    }
                    getView().showPrepareTimeMod(true,prepareTime);
                }else{
                    getView().showPrepareTimeMod(false,"");
                }

                //不是待付款或已过期,需要显示支付信息
                if(!(orderStatus.getStatus() == 1|| orderStatus.getStatus() == 7)){
                    String payTime = "";
                    if(RegularCheck.isNumeric(bean.getPayTime())  && !"0".equals(bean.getPayTime())){
                        payTime = BasicTools.getDateTimeStr(Long.valueOf(bean.getPayTime()));
                    }else{
                        payTime = bean.getPayTime();
                    }
                    getView().showPayInfoMod(true,payTime,bean.getPaymentName());
                }else{
                    getView().showPayInfoMod(false,"","");
                }

                //拼团
                getView().showTeamInfoMod(bean.getTeam() != null,bean.getTeam());

                //判断功能
                checkFunction(bean);
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * @Method: checkFunction
     * @Description: 检测状态是否有操作按钮
     */
    private void checkFunction(OrderDetailBean orderDetailBean){
        // Both buttons are cleared first because this runs on every reload. A status with fewer
        // actions must not keep buttons left over from an earlier status.
        getView().hideFunction();
        //是否有未退款商品
        boolean hasNormalGoods = false;
        List<OrderShop> shopGoods = orderDetailBean.getShopGoods();
        if(shopGoods != null){
            // The labeled break leaves both loops at the first good with refund status 0, since
            // one unrefunded good is enough.
            gb:for(OrderShop shop : shopGoods){
                List<OrderGoods> goodss = shop.getGoodss();
                for(OrderGoods goods : goodss){
                    if(goods.getRefundStatus() == 0){
                        hasNormalGoods = true;
                        break gb;
                    }
                }
            }
        }

        //根据订单状态决定功能
        OrderStatus orderStatus = orderDetailBean.getOrderStatus();
        // Status 1 gets pay and cancel; 2 and 3 get refund; 4 gets confirm receipt plus refund; 7
        // gets rebuy; 8 gets rebuy plus after-sales. Refund and after-sales appear only when some
        // good is unrefunded. Statuses 5, 6 and any other value leave both buttons hidden.
        switch (orderStatus.getStatus()){
            case 1:
                //待付款（马上付款）和（取消订单）
                getView().setFunction1(true, "马上付款", (View view)->{
                    payImmediately();
                });
                getView().setFunction2(true, "取消订单", (View view)->{
                    getView().OrderCancelDialog();
                });
                break;
            case 2:
                //申请退款
                if(hasNormalGoods){
                    getView().setFunction1(true, "申请退款",(View view)->{
                        applyRefund();
                    });
                }
                break;
            case 3:
                //申请退款
                if(hasNormalGoods){
                    getView().setFunction1(true, "申请退款",(View view)->{
                        applyRefund();
                    });
                }
                break;
            case 4:
                //确认收货
                getView().setFunction1(true, "确认收货", (View view)->{
                    // An empty stored pay-password flag means the user is asked to set a password
                    // first; otherwise the confirm dialog is shown.
                    if(UserTabShare.getInstance().getHasPayPwd().equals("")){
                        //未设置支付密码，显示设置密码弹框
                        getView().showSetPayPasswordDialog();
                    }else {
                        //显示确认订单弹框
                        getView().showOrderConfirmDialog();
                    }
                });
                if(hasNormalGoods){
                    getView().setFunction2(true, "申请退款",(View view)->{
                        applyRefund();
                    });
                }
                break;
            case 7:
                //显示重新购买
                getView().setFunction1(true, "重新购买", (View view)->{
                    rebuy();
                });
                break;
            case 8:
                //重新购买
                getView().setFunction1(true, "重新购买", (View view)->{
                    rebuy();
                });
                //售后标识为 1、2 时允许申请售后
                if((orderDetailBean.getDecAfterSales().equals("1") || orderDetailBean.getDecAfterSales().equals("2")) && hasNormalGoods){
                    getView().setFunction2(true, "申请售后", (View view)->{
                        applyRefund();
                    });
                }
                break;
            case 5:
            case 6:
            default:
                break;
        }
    }

    /**
     * @Method: rebuy
     * @Description: 重新购买
     */
    private void rebuy(){
        getView().showLoading();
        // On success the items are expected to be in the cart, so the view opens the cart screen.
        ShopCartBean.orderRebuy(UserTabShare.getInstance().getUid(), orderId, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().goToShopCart();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * @Method: updateMessage
     * @Description: 更新留言
     */
    private void updateMessage(String mess){
        getView().showLoading();
        OrderDetailBean.updateOrderRemark(UserTabShare.getInstance().getUid(), orderId, mess, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                ToastUtil.showShort(getApplicationContext(),"留言修改成功");
                // The detail is reloaded so the view shows the updated remark.
                getOrderDetail();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * @Method: confirmOrder
     * @Description: 确认订单
     */
    private void confirmOrder(String password){
        getView().showLoading();
        OrderDetailBean.confirmOrder(UserTabShare.getInstance().getUid(), orderId, password, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // Boolean true is posted on the bus. The success screen then gets the amount and
                // address from the last loaded bean, not from this response.
                BusProvider.getInstance().post(true);
                getView().goTofinishSuccess(bean.getOrderAmount(),bean.getAddress());
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * 申请退款
     */
    private void applyRefund(){
        getView().showLoading();
        RefundOrderBean.applyRefund(UserTabShare.getInstance().getUid(), orderId,
                new CommJsonObserver<RefundOrderBean>(getLifeful()) {

            @Override
            public void onSuccess(RefundOrderBean value) {
                getView().hideLoading();
                int intValue = -1;
                // The string refund type is mapped to an int. Any value other than "0", "1" or "2"
                // leaves -1, so after hiding loading nothing else happens.
                switch (value.getDecSelectRefundType()){
                    case "0":
                        intValue = 0;
                        break;
                    case "1":
                        intValue = 1;
                        break;
                    case "2":
                        intValue = 2;
                        break;
                }
                switch (intValue){
                    case 0:
                        ToastUtil.showShort(getApplicationContext(),"该订单目前不可以退款！");
                        break;
                    case 1:
                        getView().gotoDrawbackFragment(value);
                        break;
                    case 2:
                        //只传递未退款的商品
                        List<OrderGoods> list = new ArrayList<>();
                        List<OrderGoods> orderGoods = value.getOrderGoods();
                        for(OrderGoods goods : orderGoods){
                            if(goods.getRefundStatus() == 0){
                                list.add(goods);
                            }
                        }
                        // The filtered list replaces the one on the response object before it is
                        // handed to the view.
                        value.setOrderGoods(list);
                        getView().gotoSelectDrawbackFragment(value);
                        break;
                }
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * @Method: cancelOrder
     * @Description: 取消订单
     */
    private void cancelOrder(String mess){
        getView().showLoading();
        OrderDetailBean.cancelOrder(UserTabShare.getInstance().getUid(), orderId, mess, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // After cancelling, true is posted on the bus, a dialog is shown, and the detail
                // is reloaded so the buttons follow the new status.
                BusProvider.getInstance().post(true);
                getView().showCancelSuccessDialog();
                getOrderDetail();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        },new NetworkConsumer());
    }

    /**
     * @Method: getTeamId
     * @Description: 获取拼团ID
     */
    @Override
    public String getTeamId() {
        // Reads from the last loaded bean, so it only has a value after a successful load.
        return bean.getTeamId();
    }

    @Override
    public String getOrderId() {
        // Returns the id carried by the loaded bean, not the field taken from the view in init.
        return bean.getOrderId();
    }

    //订阅取消订单和修改留言
    @Subscribe
    public void catchOrder(HashMap<String, String> map) {
        // When both keys are present, cancelling takes precedence and the message is ignored.
        if(map.containsKey("cancelOrder")){
            cancelOrder(map.get("cancelOrder"));
        }else if(map.containsKey("message")){
            String mess = map.get("message");
            // An empty remark is rejected locally with a prompt, and no request is sent.
            if(StringUtils.isEmpty(mess)){
                getView().showMessage("留言不能为空");
            }else{
                updateMessage(mess);
            }
        }
    }

    //订阅完成订单
    @Subscribe
    public void finishOrder(String password) {
            // Any String event posted on the bus while this presenter is registered is used as the
            // password for confirming the order.
            confirmOrder(password);
    }

    /**
     * @Method: payImmediately
     * @Description: 立即支付
     */
    private void payImmediately(){
        // An empty payment parameter blocks payment up front. Otherwise the server check must
        // succeed before the view opens the payment page with that parameter and the address.
        if(StringUtils.isEmpty(bean.getPayParam())){
            getView().showMessage("该订单因库存不足不支持结算!");
        }else{
            getView().showLoading();
            OrderDetailBean.checkPayment(UserTabShare.getInstance().getUid(), orderId, new CommJsonNoDataObserver() {
                @Override
                public void onSuccess() {
                    getView().hideLoading();
                    getView().goToPaymentPage(bean.getPayParam(),bean.getAddress());
                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().showMessage(message);
                }
            }, new NetworkConsumer());
        }
    }

}
