/*
 * Carries the content of a coupon popup: a title, body text and the CouponItemBean it presents.
 * The fields are only read, never set, in this class.
 */
package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * 优惠券弹窗
 */
public class CouponDialogBean implements Serializable {

    private CouponItemBean coupon;
    private String title;
    private String content;

    public CouponItemBean getCoupon() {
        return coupon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
