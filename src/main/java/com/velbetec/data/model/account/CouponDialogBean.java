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

    public void setCoupon(CouponItemBean coupon) {
        this.coupon = coupon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
