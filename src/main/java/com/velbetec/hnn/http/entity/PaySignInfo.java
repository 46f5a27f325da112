/*
 * Carries payment signing parameters as public fields with no logic, split into a camelCase group
 * and a snake_case group.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;

public class PaySignInfo implements Serializable {

    public String extra_common_param;

    public String mchId;
    public String appId;

    public String prepayId;
    public String nonceStr;
    /**
     * Held as an int, so only 32-bit values fit.
     */
    public int timeStamp;
    public String sign;

    public String outTradeNo;
    public String orderStr;

    public String partner;
    public String seller_email;
    public String seller_id;
    public String out_trade_no;
    public String subject;
    public String price;
    public String notify_url;
    public String sign_type;

}
