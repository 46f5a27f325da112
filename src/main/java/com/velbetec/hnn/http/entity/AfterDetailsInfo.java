/*
 * Holds one refund record from orderAfterDetails: fee and amount fields as ints, the returned
 * goods lines, and a finish time that may be absent.
 */
package com.velbetec.hnn.http.entity;

import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.util.List;

public class AfterDetailsInfo implements Serializable {
    /**
     * Boxed Long, so a missing value stays null instead of zero.
     */
    public Long refundFinishTime;
    public String reason;
    public String remarks;
    public int expressId;
    public int refundType;
    public String orderNo;
    public String refundImgesUrl;
    public String refundExpressNo;
    public String refundExpressName;
    public int orderAmount;
    public int orderStatus;
    public int refundAmount;
    public String refundNo;
    public int packFee;
    public int qualityFee;
    public int purchaseFee;
    public int handlingFee;
    public int expressFee;
    public int goodsNumber;
    public String payType;
    public List<SkuStocksBean> listRefundOrderGoods;

    /**
     * Formats the time through DateUtils.millis2String with the yyyyMMddHHmmss pattern, and
     * returns an empty string when refundFinishTime is null.
     */
    public String getRefundFinishTime() {
        return refundFinishTime != null ? DateUtils.millis2String(refundFinishTime, DateUtils.yyyyMMddHHmmss.get()) : "";
    }
}
