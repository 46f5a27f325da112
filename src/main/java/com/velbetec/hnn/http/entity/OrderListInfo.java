/*
 * Models a page of orders and after-sale records: each DataBean carries order, refund and payment
 * fields, fee parts, goods lines and deadline timestamps. Getters turn raw values into display
 * form: epoch times into formatted strings with empty for null, a decimal refund string into whole
 * units, and deadlines into remaining milliseconds measured against serverTime. Goods lines may
 * arrive under either of two fields, and getListOrderGoods picks whichever holds items.
 */
package com.velbetec.hnn.http.entity;

import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListInfo implements Serializable {

    public List<DataBean> datas;

    public static class DataBean implements Serializable {

        public String orderNo;//订单编号
        public String refundNo;//退款单号
        public int goodsNumber;//商品数
        public int orderAmount;//订单总金额
        public int payAmount;
        public String refundAmount;
        public Long orderTime;//下单时间
        public String reason;
        public Long sendTime;//发货时间
        public Long payTime;//付款时间
        public String payType;
        public String orderReturnNumber;//售后单号
        public String address;
        public String consignee;
        public String remarks;//备注
        public String mobile;//收件人电话
        public int orderStatus;//订单状态
        public String orderStatusName;//订单状态
        /**
         * Two alternative holders for the goods lines; read them through getListOrderGoods rather
         * than directly.
         */
        private List<SkuStocksBean> list, listOrderGoods;
        /**
         * Boxed, so it may be null; both remaining-time getters unbox it and throw
         * NullPointerException in that case.
         */
        public Long serverTime;//服务器时间
        public long orderPurchaseEndTime;//拼团截止时间
        public long orderCompleteEndTime;//确认收货截止时间

        public String expressNo;
        public int purchaseFee;
        public int qualityFee;
        public int expressFee;
        public int packFee;
        public int handlingFee;

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setListOrderGoods(List<SkuStocksBean> listOrderGoods) {
            this.listOrderGoods = listOrderGoods;
        }

        public void setList(List<SkuStocksBean> list) {
            this.list = list;
        }

        /**
         * Prefers listOrderGoods, falls back to list, and otherwise returns a fresh empty list
         * that is not stored, so adding to it leaves the bean unchanged.
         */
        public List<SkuStocksBean> getListOrderGoods() {
            if (listOrderGoods != null && listOrderGoods.size() > 0) {
                return listOrderGoods;
            }
            if (list != null && list.size() > 0) {
                return list;
            }
            return new ArrayList<>();
        }

        /**
         * Parses the decimal string and drops the fraction, e.g. "12.90" gives 12; null or empty
         * yields 0, and text BigDecimal cannot parse throws NumberFormatException.
         */
        public int getRefundAmount() {
            return !StringUtils.isEmpty(refundAmount) ? new BigDecimal(refundAmount).intValue() : 0;
        }

        public String getSendTime() {
            return sendTime != null ? DateUtils.millis2String(sendTime, DateUtils.yyyyMMddHHmmss.get()) : "";
        }

        public String getOrderTime() {
            return orderTime != null ? DateUtils.millis2String(orderTime, DateUtils.yyyyMMddHHmmss.get()) : "";
        }

        public String getPayTime() {
            return payTime != null ? DateUtils.millis2String(payTime, DateUtils.yyyyMMddHHmmss.get()) : "";
        }

        /**
         * Remaining time as end minus server time, e.g. end 10000 and server 4000 give 6000; the
         * result turns negative once the deadline has passed.
         */
        public long getSurplusPurchaseMillis() {
            return orderPurchaseEndTime - serverTime;
        }

        public long getSurplusCompleteMillis() {
            return orderCompleteEndTime - serverTime;
        }

        public String getCloseReason() {
            return StringUtils.isEmpty(reason) ? "" : reason;
        }
    }
}
