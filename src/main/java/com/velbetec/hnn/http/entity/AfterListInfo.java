/*
 * One page of refund records from orderAfterList; each DatasBean summarises a refund with its
 * status, amounts and returned goods.
 */
package com.velbetec.hnn.http.entity;

import java.util.List;

public class AfterListInfo {

    public List<DatasBean> datas;

    public static class DatasBean {
        public String orderStatusName;
        public String refundNo;
        public int orderStatus;
        public String orderNo;
        public int refundNumber;
        public int refundAmount;
        public List<SkuStocksBean> listRefundOrderGoods;
    }
}
