/*
 * Parameters for one team in an order submission. The class has setters only and no getters, so
 * its values leave the object only through its fields.
 */
package com.velbetec.hnn.ui.shopCartMod;

import java.util.List;

/**
 * 提交订单时每个代发团队的参数(转成 json 提交)
 */
public class PaymentParams {

    private String sendFirst;
    /**
     * couponUserId is a boxed Integer and can stay null, unlike the int teamId and shippingMethod,
     * which are 0 when never set.
     */
    private Integer couponUserId;
    private int teamId;
    private int shippingMethod;
    private List<Integer> services;
    private String remark;

    public void setSendFirst(String sendFirst) {
        this.sendFirst = sendFirst;
    }

    public void setCouponUserId(Integer couponUserId) {
        this.couponUserId = couponUserId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setServices(List<Integer> services) {
        this.services = services;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
