/*
 * Extra coupon data attached to another object: whether a coupon applies, its money amount as
 * text, and its id. The fields are read-only.
 */
package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * 附加信息（优惠券）
 */
public class ExtmBean implements Serializable {

    private boolean coupon;
    private String couponMoney;
    private String couponId;

    public boolean isCoupon() {
        return coupon;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponId() {
        return couponId;
    }
}
