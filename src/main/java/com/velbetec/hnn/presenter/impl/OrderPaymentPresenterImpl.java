/*
 * Presenter for an order payment screen that pays one order from the account balance or through
 * one of two external payment flows. init() decrypts the view's payload into the amount, order
 * number, balance and payment type, and process() then compares amount with balance, so init()
 * must run first. pay() sends the password-protected balance payment, while wxPay() and aliPay()
 * first fetch server-side parameters and then hand off to TpHelper's payment helpers. Successful
 * outcomes call the view's onPaySuccess and post a NotifyOrderListEvent on the Otto bus, which is
 * registered only between resume() and pause().
 */
package com.velbetec.hnn.presenter.impl;

import android.app.Activity;
import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.Account;
import com.velbetec.data.model.tools.AlipayBean;
import com.velbetec.data.model.tools.WxpayBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.OrderPaymentPresenter;
import com.velbetec.hnn.presenter.view.OrderPaymentView;
import com.velbetec.hnn.util.Constants;
import com.velbetec.hnn.util.PayUtil;
import com.velbetec.hnn.util.otto.NotifyOrderListEvent;
import com.lib.tpl.TpHelper;
import com.lib.tpl.pay.WpayEntity;
import com.lib.tpl.pay.alipay.AlipayCallback;
import com.squareup.otto.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单支付实现类
 */

public class OrderPaymentPresenterImpl extends BaseMvpPresenter<OrderPaymentView>
        implements OrderPaymentPresenter {

    /**
     * 订单金额
     */
    private String amount;

    /**
     * 账户余额
     */
    private String balance = "0.00";

    /**
     * 订单号
     */
    private String orderSn;

    /**
     * 支付方式
     */
    private String type;

    public OrderPaymentPresenterImpl(OrderPaymentView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
        // When the payload is empty, amount, orderSn and type stay null and balance stays "0.00",
        // and the pay button is disabled.
        String data = getView().getData();     //解析数据
        if (!StringUtils.isEmpty(data)) {
            decodeData(data);
            getView().setTotalSum(amount);
            getView().setAccount(balance);
        } else {
            getView().showMessage("数据异常");
            getView().setPayEnable(false);
        }
    }

    @Override
    public void process(Bundle savedInstanceState) {

        // With a null amount (empty payload) the parse in checkEnoughMoney throws, and that path
        // ends in the not-enough state.
        checkEnoughMoney();      //判断余额是否充足

    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
        // The flag is cleared before onPaySuccess so a single "SUCCESS" value is reported once,
        // even though resume() runs on every return to the screen; in the shown code this flag is
        // the only success path after wxPay().
        if (Constants.comMap.containsKey("weiPay") && "SUCCESS".equals(Constants.comMap.get("weiPay"))) {
            Constants.comMap.put("weiPay", "");
            getView().onPaySuccess(amount);
        }
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    /**
     * 判断金额是否足够
     */
    private void checkEnoughMoney() {
        try {
            // Equal values count as enough: "10.00" against "10.00" gives 10.0 > 10.0 false, so
            // showEnough; "12.50" against "10.00" shows not enough.
            if (Float.parseFloat(amount) > Float.parseFloat(balance)) {
                getView().showNotEnough();
            } else {
                getView().showEnough();
            }
        } catch (Exception e) {
            getView().showNotEnough();
        }
    }

    /**
     * 解析数据
     *
     * @param data data
     */
    private void decodeData(String data) {
        try {
            // optString returns "" for a missing key, so a payload without "balance" leaves
            // balance as "", which makes checkEnoughMoney fail to parse and show not enough.
            String decode = Encryptor.decrypt(com.velbetec.data.Constants.INDEX_KEY, data);
            //解析数据得到bean
            JSONObject object = new JSONObject(decode);
            amount = object.optString("amount");
            orderSn = object.optString("orderSn");
            balance = object.optString("balance");
            type = object.optString("type");
        } catch (JSONException e) {
            // On a JSON error the fields keep their previous values.
            e.printStackTrace();
        }
    }

    /**
     * As an Otto subscriber taking a String, this also runs for any String posted on the bus while
     * the presenter is registered (between resume and pause).
     */
    @Subscribe
    @Override
    public void pay(String payPassword) {
        if (StringUtils.isEmpty(payPassword)) {
            getView().showMessage("密码不能为空, 请填写支付密码");
            return;
        }

        // The button stays disabled for the whole request and is re-enabled in both callbacks,
        // which blocks a second submit of the same order.
        getView().setPayEnable(false);   //不可点击
        getView().showLoading();         //显示加载中

        //请求获得返回结果
        Account.pay(UserTabShare.getInstance().getUid(), type, payPassword, orderSn,
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        // Subscribers receive the Boolean outcome first; the NotifyOrderListEvent
                        // afterwards lets the order list presenter schedule a refresh.
                        BusProvider.getInstance().post(true);
                        getView().setPayEnable(true);         //可点击
                        getView().onPaySuccess(amount);       //跳转支付完成页面
                        BusProvider.getInstance().post(new NotifyOrderListEvent());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        BusProvider.getInstance().post(false);
                        getView().setPayEnable(true);           //可点击
                        getView().showMessage(msg);
                    }
                }, new NetworkConsumer()
        );
    }

    @Override
    public String getBalance() {
        return balance;
    }

    @Override
    public void wxPay() {
        getView().showLoading();
        // The argument order here is (uid, type, orderSn), unlike aliPay, which passes orderSn
        // before type.
        WxpayBean.wxpay(UserTabShare.getInstance().getUid(), type, orderSn, new CommJsonObserver<WxpayBean>(getLifeful()) {
            @Override
            public void onSuccess(WxpayBean wxpayBean) {
                getView().hideLoading();
                try {
                    // The request takes the decrypted fields from the response, but the sign is
                    // passed as returned. Any exception while building or launching shows the
                    // failure message in the view and as a toast.
                    WpayEntity req = new WpayEntity();
                    req.setAppId(wxpayBean.getDecAppid());
                    req.setPartnerId(wxpayBean.getDecPartnerid());
                    req.setPrepayId(wxpayBean.getDecPrepayid());
                    req.setPackageValue(wxpayBean.getDecmPackage());
                    req.setNonceStr(wxpayBean.getDecNoncestr());
                    req.setTimeStamp(wxpayBean.getDecTimestamp());
                    req.setSign(wxpayBean.getSign());

                    TpHelper.pay().weichatPay(getView().getContext(), req);
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showMessage("微信支付失败");
                    ToastUtil.showShort(getApplicationContext(), "微信支付失败");
                }
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void aliPay() {
        getView().showLoading();
        AlipayBean.alipay(UserTabShare.getInstance().getUid(), orderSn, type, new CommJsonObserver<AlipayBean>(getLifeful()) {
            @Override
            public void onSuccess(AlipayBean alipayBean) {
                getView().hideLoading();
                // The payment string is built locally from the user id, user name, type, order
                // number, amount and the server response. The cast requires the view's context to
                // be an Activity.
                String payInfo = PayUtil.signParam(UserTabShare.getInstance().getUid(),
                        UserTabShare.getInstance().getUsername(), type, orderSn,
                        amount, alipayBean);
                TpHelper.pay().aliPay((Activity) getView().getContext(), payInfo, getCallback());
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        }, new NetworkConsumer());
    }


    /**
     * success() reports like pay() but posts no Boolean. waitting() and fault() only show
     * messages, leaving the user on this screen.
     */
    private AlipayCallback getCallback() {
        return new AlipayCallback() {
            @Override
            public void success() {
                getView().showMessage("支付成功");
                getView().onPaySuccess(amount);       //跳转支付完成页面
                BusProvider.getInstance().post(new NotifyOrderListEvent());
            }

            @Override
            public void waitting() {
                getView().showMessage("支付结果确认中");
            }

            @Override
            public void fault() {
                getView().showMessage("支付失败");
            }
        };
    }


}
