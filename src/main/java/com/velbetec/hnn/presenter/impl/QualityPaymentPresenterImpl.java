/*
 * Drives the payment screen for one order. init decrypts the order data supplied by the view,
 * stores amount, order number, order id and type in fields, and enables or disables paying. wxPay
 * and aliPay each ask the server for payment parameters using the stored uid, type and orderSn,
 * then hand them to the TpHelper pay helper. Alipay results come back through the callback built
 * by getCallback. WeChat success is picked up in resume from a "weiPay" entry in the shared
 * Constants.comMap. init must run before either pay method, because both read the fields it fills.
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
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.AlipayBean;
import com.velbetec.data.model.tools.WxpayBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QualityPaymentPresenter;
import com.velbetec.hnn.presenter.view.QualityPaymentView;
import com.velbetec.hnn.util.Constants;
import com.velbetec.hnn.util.PayUtil;
import com.velbetec.hnn.util.otto.NotifyOrderListEvent;
import com.lib.tpl.TpHelper;
import com.lib.tpl.pay.WpayEntity;
import com.lib.tpl.pay.alipay.AlipayCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityPaymentPresenterImpl extends BaseMvpPresenter<QualityPaymentView> implements QualityPaymentPresenter {

    /**
     * These four fields are set only by decodeData. They stay null until a decode succeeds, and a
     * key missing from the JSON leaves the field as "".
     */
    private String amount;
    private String orderSn;
    private String orderId;
    private String type;

    public QualityPaymentPresenterImpl(QualityPaymentView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void wxPay() {
        getView().showLoading();
        // This request takes type before orderSn, while the Alipay request below takes orderSn
        // before type. Keep each call in the order its own method expects.
        WxpayBean.wxpay(UserTabShare.getInstance().getUid(), type, orderSn, new CommJsonObserver<WxpayBean>(getLifeful()) {
            @Override
            public void onSuccess(WxpayBean s) {
                getView().hideLoading();
                // Any exception thrown while building the entity or starting the pay is caught
                // here and reported twice, once in the view and once as a toast.
                try {
                    WpayEntity entity = new WpayEntity();
                    entity.setAppId(s.getDecAppid());
                    entity.setPartnerId(s.getDecPartnerid());
                    entity.setPrepayId(s.getDecPrepayid());
                    entity.setPackageValue(s.getDecmPackage());
                    entity.setNonceStr(s.getDecNoncestr());
                    entity.setTimeStamp(s.getDecTimestamp());
                    // The sign is passed as returned, while every other field goes through a
                    // getDec accessor.
                    entity.setSign(s.getSign());

                    //进入微信支付
                    TpHelper.pay().weichatPay(getView().getContext(), entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showMessage("微信支付失败");
                    ToastUtil.showShort(getApplicationContext(),"微信支付失败");
                }
            }

            @Override
            public void onError(int key, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void aliPay() {
        getView().showLoading();
        AlipayBean.alipay(UserTabShare.getInstance().getUid(), orderSn, type, new CommJsonObserver<AlipayBean>(getLifeful()) {
            @Override
            public void onSuccess(AlipayBean s) {
                getView().hideLoading();
                // Builds the Alipay order string from the current user, the decoded order fields
                // and the server response. The amount shown on screen is the same value signed
                // here.
                String param = PayUtil.signParam(UserTabShare.getInstance().getUid(), UserTabShare.getInstance().getUsername(), type, orderSn, amount, s);
                // The cast requires the view's context to be an Activity; any other context throws
                // ClassCastException.
                TpHelper.pay().aliPay((Activity) getView().getContext(), param, getCallback());
            }

            @Override
            public void onError(int key, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {
        // No callback reports WeChat success to this presenter, so it polls the shared map each
        // time the screen resumes. Resetting the entry to "" stops a later resume from reporting
        // the same payment again.
        if (Constants.comMap.containsKey("weiPay")) {
            if ("SUCCESS".equals(Constants.comMap.get("weiPay"))) {
                Constants.comMap.put("weiPay", "");
                getView().onPaySuccess(orderId);
            }
        }
    }

    @Override
    public void init() {
        String strData = getView().getDataForList();

        // Because of short-circuit evaluation, decodeData runs only on non-empty text, and its
        // result decides whether paying is enabled.
        if (strData == null || StringUtils.isEmpty(strData) || !decodeData(strData)) {
            getView().showMessage("数据异常");
            getView().setPayEnable(false);
        } else {
            getView().setTotalSum(amount);
            getView().setPayEnable(true);
        }
    }

    private boolean decodeData(String json) {
        try {
            // Only JSONException is handled below, so any other exception from decryption
            // propagates to init.
            json = Encryptor.decrypt(com.velbetec.data.Constants.INDEX_KEY, json);
            JSONObject object = new JSONObject(json);
            // optString returns "" for an absent key, so JSON without "amount" still returns true
            // and shows an empty total.
            amount = object.optString("amount");
            orderSn = object.optString("orderSn");
            orderId = object.optString("orderId");
            type = object.optString("type");

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On success the view shows a message, receives the order id, and NotifyOrderListEvent is
     * posted on the bus so subscribers can reload order lists. The waiting and fault outcomes only
     * show a message.
     */
    private AlipayCallback getCallback() {
        return new AlipayCallback() {
            @Override
            public void success() {
                getView().showMessage("支付成功");
                getView().onPaySuccess(orderId);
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

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
