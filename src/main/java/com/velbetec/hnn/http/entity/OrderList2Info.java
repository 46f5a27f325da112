/*
 * Models a page of purchase orders: datas holds one DataBean per order with its shop, consignee,
 * status, goods lines and totals. Each DataBean also keeps a local expanded flag for a list view
 * and formats its creation time and address for display.
 */
package com.velbetec.hnn.http.entity;

import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 采购订单列表
 */
public class OrderList2Info implements Serializable {

    public List<DataBean> datas;

    public static class DataBean implements Serializable {

        public String orderNo;//订单编号
        public Long createTime;//创建时间
        public String remarks;//备注
        public String shopName;//店铺名称
        public String shopId;//店铺id
        public String domainId;
        public int consigneeId;//收件人id
        public String consignee;//收件人
        public String mobile;//收件人电话
        public int orderStatus;//订单状态
        public String orderStatusName;//订单状态

        public String provinceName;
        public String cityName;
        public String districtName;
        public String address;

        public List<SkuStocksBean> orderGoods;

        public int totalItemCounts;
        public int totalAmount;
        public int totalGoodsNumber;

        /**
         * Local display state that starts false and changes only through setExpanded.
         */
        private boolean expanded;

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        /**
         * Returns an empty string when createTime is null; otherwise formats the epoch
         * milliseconds with the pattern from DateUtils.yyyyMMddHHmmss.
         */
        public String getOrderTime() {
            return createTime != null ? DateUtils.millis2String(createTime, DateUtils.yyyyMMddHHmmss.get()) : "";
        }

        /**
         * String.format renders a null %s as the word null, so a missing part shows up literally
         * in the joined text.
         */
        public String getAddressDetail() {
            return String.format("%s %s %s %s", provinceName, cityName, districtName, address);
        }

    }
}
