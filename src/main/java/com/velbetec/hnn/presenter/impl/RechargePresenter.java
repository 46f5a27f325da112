/*
 * Handles account top-up. recharge validates the amount typed in the view, then starts either an
 * Alipay or a WeChat Pay order by requesting order data from the server for the current user. That
 * data is passed to the payment helper together with the view's activity. Loading is shown before
 * each request and hidden in both the success and error callbacks. resume finishes the page once a
 * WeChat result of "SUCCESS" appears in the shared Constants.comMap, which is written outside this
 * class.
 */
package com.velbetec.hnn.presenter.impl;

import com.frame.core.mvp.AbstractPresenter;
import com.frame.core.mvp.presenter.Presenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.AlipayBean;
import com.velbetec.data.model.tools.WxpayBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.RechargeView;
import com.velbetec.hnn.util.Constants;
import com.velbetec.hnn.util.PayUtil;
import com.lib.tpl.TpHelper;
import com.lib.tpl.pay.WpayEntity;
import com.lib.tpl.pay.alipay.Keys;

public class RechargePresenter extends AbstractPresenter<RechargeView> implements Presenter {
    public RechargePresenter(RechargeView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    public void recharge() {
        String money = getView().getMoney();
        // Checks run in order: empty text is rejected first, then any parsable amount below 10, so
        // "5" is refused while "10" passes. Text that does not parse as a float falls through
        // every branch and nothing happens.
        if (StringUtils.isEmpty(money)) {
            getView().showMessage("充值金额不能为空");
            return;
        }
        if (StringUtils.isFloat(money) && Float.parseFloat(money) < 10) {
            getView().showMessage("充值金额必须大于10元");
            return;
        }
        if (StringUtils.isFloat(money)) {
            // Alipay is checked first, so if the view reports both options only Alipay runs. If
            // neither option is selected, no request is made.
            if (getView().isAlipay()) { //支付宝
                aliPay();
            } else if (getView().isWxpay()) { //微信支付
               wxPay();
            }
        }
    }

    private void wxPay() {
        getView().showLoading();
        // The typed amount goes to the server with the user id, and the server reply supplies
        // every field of the WeChat pay request.
        WxpayBean.charge(UserTabShare.getInstance().getUid(), getView().getMoney(), new CommJsonObserver<WxpayBean>(getLifeful()) {
            @Override
            public void onSuccess(WxpayBean bean) {
                getView().hideLoading();
                try {
                    WpayEntity rEntity = new WpayEntity();
                    rEntity.setAppId(bean.getDecAppid());
                    rEntity.setPartnerId(bean.getDecPartnerid());
                    rEntity.setPrepayId(bean.getDecPrepayid());
                    rEntity.setPackageValue(bean.getDecmPackage());
                    rEntity.setNonceStr(bean.getDecNoncestr());
                    rEntity.setTimeStamp(bean.getDecTimestamp());
                    rEntity.setSign(bean.getSign());
                    TpHelper.pay().weichatPay(getView().getActivity(), rEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showMessage("微信支付失败");
                    ToastUtil.showShort(getApplicationContext(), "微信支付失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                getView().hideLoading();
                getView().showMessage(error);
            }
        }, new NetworkConsumer());
    }

    private void aliPay() {
        getView().showLoading();
        // Unlike wxPay, the amount is not sent with the charge request. It is read again on
        // success and signed locally with the user id, user name, a "charge" tag, a trade number
        // and the returned bean.
        AlipayBean.charge(UserTabShare.getInstance().getUid(), new CommJsonObserver<AlipayBean>(getLifeful()) {
            @Override
            public void onSuccess(AlipayBean bean) {
                getView().hideLoading();
                String sign = PayUtil.signParam(UserTabShare.getInstance().getUid(), UserTabShare.getInstance().getUsername(), "charge", Keys.getOutTradeNo(), getView().getMoney(), bean);
                TpHelper.pay().aliPay(getView().getActivity(), sign, getView().getCallback());
            }

            @Override
            public void onError(int code, String error) {
                getView().hideLoading();
                getView().showMessage(error);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void resume() {
        if (Constants.comMap.containsKey("weiPay")) {
            // Resetting the flag to an empty string before finishing keeps a later resume from
            // closing the page again for the same payment.
            if ("SUCCESS".equals(Constants.comMap.get("weiPay"))) {
                Constants.comMap.put("weiPay", "");
                  getView().finishPage();
            }
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
