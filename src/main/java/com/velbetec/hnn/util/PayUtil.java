/*
 * Produces the order string handed to the Alipay SDK. A server-signed orderStr from the bean is
 * returned as is. Otherwise app pay parameters are sorted by key, URL-encoded and joined as
 * key=value pairs. The server's signature is appended last when present, with the bean's app_id
 * and timestamp preferred and the local time used only when no timestamp is supplied.
 */
package com.velbetec.hnn.util;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.velbetec.data.model.tools.AlipayBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * 支付宝订单串(交给支付宝 SDK 的 PayTask):服务端已签好的 orderStr 直接使用;
 * 没有时用服务端给的 app_id、时间、签名加上本次订单拼出
 */
public class PayUtil {

    /**
     * @param uid      用户
     * @param username 用户名
     * @param type     支付类型(订单、质检、充值 charge)
     * @param orderSn  订单号
     * @param amount   金额
     * @param bean     服务端返回的支付参数
     */
    public static String signParam(String uid, String username, String type, String orderSn, String amount, AlipayBean bean) {
        // With a null bean or no usable orderStr, the result is empty, which falls through to
        // building the string locally.
        String orderStr = bean == null ? "" : decrypt(bean.getOrderStr(), bean::getDecOrderStr);
        if (!TextUtils.isEmpty(orderStr)) {
            return orderStr;
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderSn);
        biz.addProperty("total_amount", amount);
        biz.addProperty("subject", type);
        biz.addProperty("body", username);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // uid and type come back to the server in passback_params.
        biz.addProperty("passback_params", "uid=" + uid + "&type=" + type);
        // TreeMap keeps keys in alphabetical order. The result is app_id, biz_content, charset,
        // method, sign_type, timestamp, version, then sign.
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", bean == null ? "" : decrypt(bean.getAppid(), bean::getDecAppid));
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        String timestamp = bean == null ? "" : decrypt(bean.getTimestamp(), bean::getDecTimestamp);
        // The local fallback formats the device's current time as "yyyy-MM-dd HH:mm:ss".
        params.put("timestamp", !TextUtils.isEmpty(timestamp) ? timestamp
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only values are URL-encoded; keys are written as is.
            sb.append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        // The sign goes after the sorted pairs and is left out entirely when the bean has none.
        if (bean != null && !TextUtils.isEmpty(bean.getSign())) {
            sb.append("&sign=").append(encode(bean.getSign()));
        }
        return sb.toString();
    }

    /** 服务端加密返回的字段,没有或解不出时为空串 */
    private static String decrypt(String raw, Callable<String> decrypted) {
        // A null raw value returns "" without calling the decrypting supplier. Otherwise a null
        // result or any exception from it also becomes "".
        if (raw == null) {
            return "";
        }
        try {
            String value = decrypted.call();
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    private static String encode(String value) {
        try {
            // A null value is encoded as an empty string.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
