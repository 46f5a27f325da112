/*
 * Payment parameters returned by the server for Alipay, with helpers that decrypt some of them
 * using Encryptor and Constants.INDEX_KEY. Two static calls request these parameters from the same
 * getAlipay endpoint: one for paying an order and one for a top-up. The plain getters return the
 * stored values as received. The getDec variants return the decrypted text.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.Encryptor;
import com.frame.core.util.RxUtils;
import com.google.gson.annotations.SerializedName;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;

/**
 * 支付宝支付参数
 */
public class AlipayBean implements Serializable {

    /**
     * prepayid, partnerid, mPackage and noncestr have no getters in this class.
     */
    private String prepayid;
    private String appid;
    private String partnerid;
    /**
     * "package" is a Java keyword and cannot be a field name, so Gson maps the JSON key "package"
     * onto mPackage.
     */
    @SerializedName("package")
    private String mPackage;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String orderStr;

    public String getAppid() {
        return appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderStr() {
        return orderStr;
    }

    /**
     * Decrypts on every call rather than caching the result. Call this or getAppid according to
     * whether the caller needs the decrypted or the stored value.
     */
    public String getDecAppid() {
        return Encryptor.decrypt(Constants.INDEX_KEY, appid);
    }

    public String getDecTimestamp() {
        return Encryptor.decrypt(Constants.INDEX_KEY, timestamp);
    }

    public String getDecOrderStr() {
        return Encryptor.decrypt(Constants.INDEX_KEY, orderStr);
    }

    //订单支付宝支付参数
    public static void alipay(String uid, String orderSn, String payType, CommJsonObserver<AlipayBean> observer, NetworkConsumer consumer) {
        // uid and orderSn are both encoded, while payType is sent as given. The constant 1 is
        // shared with charge below.
        RetroFactory.getInstance().getAlipay(RetroFactory.encode(uid), 1, RetroFactory.encode(orderSn), payType)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    //充值支付宝参数: no order yet, payType "charge"
    public static void charge(String uid, CommJsonObserver<AlipayBean> observer, NetworkConsumer consumer) {
        // The order number is passed as "" directly, without RetroFactory.encode, while uid is
        // still encoded.
        RetroFactory.getInstance().getAlipay(RetroFactory.encode(uid), 1, "", "charge")
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
