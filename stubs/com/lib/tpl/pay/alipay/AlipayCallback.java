package com.lib.tpl.pay.alipay;

/**
 * Stand-in for the third-party module's Alipay result: paid, awaiting confirmation, or not paid.
 */
public interface AlipayCallback {

    void success();

    void waitting();

    void fault();
}
