package com.velbetec.hnn.http.params;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameter holders for the after-sale requests.
 */
public final class After {

    /**
     * 申请退款/退货 (refundOrderItem/insRefundOrderItem), sent as form fields.
     */
    public static class RefundParam {
        private String orderNo;
        /**
         * One map per sku: skuId and refundNumber.
         */
        private List<Map<String, Object>> goodslist;
        private String reason;
        /**
         * 0 refund only, 1 return goods and refund.
         */
        private int refundType;
        /**
         * Comma separated picture addresses.
         */
        private String refundImgesUrl;
        private String remarks;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setGoodslist(List<Map<String, Object>> goodslist) {
            this.goodslist = goodslist;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public void setRefundImgesUrl(String refundImgesUrl) {
            this.refundImgesUrl = refundImgesUrl;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Builds the form. The goods list travels as one JSON text field; empty texts are sent as
         * empty values, nulls are left out (a field map may not hold null).
         */
        public Map<String, Object> get() {
            Map<String, Object> map = new HashMap<>();
            if (orderNo != null) {
                map.put("orderNo", orderNo);
            }
            if (goodslist != null) {
                map.put("goodslist", new Gson().toJson(goodslist));
            }
            if (reason != null) {
                map.put("reason", reason);
            }
            map.put("refundType", refundType);
            if (refundImgesUrl != null) {
                map.put("refundImgesUrl", refundImgesUrl);
            }
            if (remarks != null) {
                map.put("remarks", remarks);
            }
            return map;
        }
    }
}
