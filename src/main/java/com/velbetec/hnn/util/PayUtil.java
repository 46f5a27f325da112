package com.velbetec.hnn.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbetec.data.model.tools.AlipayBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝订单串:服务端签好的参数(AlipayBean)加上本次订单,拼成交给支付宝 SDK(PayTask)的 orderInfo
 */
public class PayUtil {

    /**
     * @param uid      用户
     * @param username 用户名
     * @param type     支付类型(订单、质检、充值 charge)
     * @param orderSn  订单号
     * @param amount   金额
     * @param bean     服务端返回的支付参数(app_id、sign 等)
     */
    public static String signParam(String uid, String username, String type, String orderSn, String amount, AlipayBean bean) {
        Map<String, String> params = new TreeMap<>();
        String sign = null;
        JsonElement tree = bean == null ? null : new Gson().toJsonTree(bean);
        if (tree != null && tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    if ("sign".equals(e.getKey())) {
                        sign = e.getValue().getAsString();
                    } else {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderSn);
        biz.addProperty("total_amount", amount);
        biz.addProperty("subject", "货牛牛-" + type);
        biz.addProperty("body", username);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("passback_params", "uid=" + uid + "&type=" + type);
        params.put("biz_content", biz.toString());
        if (!params.containsKey("method")) {
            params.put("method", "alipay.trade.app.pay");
        }
        if (!params.containsKey("charset")) {
            params.put("charset", "utf-8");
        }
        if (!params.containsKey("version")) {
            params.put("version", "1.0");
        }
        if (!params.containsKey("timestamp")) {
            params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        if (sign != null) {
            sb.append("&sign=").append(encode(sign));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
