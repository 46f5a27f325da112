/*
 * Parameter holders for order requests. ListParam builds its own map for a paged order list,
 * reading the current user and domain from UserHelper each time get is called. PayParam,
 * SubmitNow2Param, SubmitNowParam and Update2Param only carry values through public fields and
 * setters. The two submit shapes nest a list of beans, and each bean holds untyped goods or SKU
 * maps that the caller fills.
 */
package com.velbetec.hnn.http.params;

import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Order {

    /**
     * Holds filters and a page number until get is called; page stays 0 if setPage is never
     * called.
     */
    public static class ListParam {
        private String keyword;
        private String orderStatus;
        private String orderGoodsStatus;
        private int page;

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderGoodsStatus(String orderGoodsStatus) {
            this.orderGoodsStatus = orderGoodsStatus;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Builds a new HashMap on each call, so changes to the returned map do not reach later
         * calls. userId and domainId are always present and reflect the user set in UserHelper at
         * call time; the three filters are added only when StringUtils.isEmpty is false. Example:
         * keyword "", orderStatus "2", orderGoodsStatus unset gives userId, domainId, orderStatus,
         * page and rows.
         */
        public Map<String, Object> get() {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UserHelper.getUserId());
            map.put("domainId", UserHelper.getDomainId());
            if(!StringUtils.isEmpty(keyword))
                map.put("keyword", keyword);
            if(!StringUtils.isEmpty(orderStatus))
                map.put("orderStatus", orderStatus);
            if (!StringUtils.isEmpty(orderGoodsStatus)) {
                map.put("orderGoodsStatus", orderGoodsStatus);
            }
            // Added even when setPage was never called, in which case the value sent is 0.
            map.put("page", page);
            // Page size is fixed at 10 here; no setter changes it.
            map.put("rows", 10);
            return map;
        }
    }

    //提交支付
    public static class PayParam {
        /**
         * The setter stores the caller's list reference as it is.
         */
        public List<String> orderNos;

        public void setOrderNos(List<String> orderNos) {
            this.orderNos = orderNos;
        }
    }

    /**
     * Submit request that groups goods by shop: one ShopOrderBean per shop, each with its remarks
     * and cart goods, plus a single consignee and domain for the whole request.
     */
    public static class SubmitNow2Param {
        public int consigneeId;
        public String domainId;
        public List<ShopOrderBean> shopOrders;

        public void setConsigneeId(int consigneeId) {
            this.consigneeId = consigneeId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setShopOrders(List<ShopOrderBean> shopOrders) {
            this.shopOrders = shopOrders;
        }

        public List<ShopOrderBean> getShopOrders() {
            return shopOrders;
        }

        public static class ShopOrderBean {
            public String shopId;
            public String remarks;
            /**
             * Each map is one cart entry; its keys are whatever the caller puts in.
             */
            public List<Map<String, Object>> cartGoods;

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setCartGoods(List<Map<String, Object>> cartGoods) {
                this.cartGoods = cartGoods;
            }

            public List<Map<String, Object>> getCartGoods() {
                return cartGoods;
            }
        }
    }

    /**
     * Submit request with a shipper name and mobile, a consignee and a channel, and one
     * OrderItemListBean per domain entry carrying that entry's SKUs and delivery options.
     */
    public static class SubmitNowParam {

        public String channel;
        /**
         * Java boolean default, so false unless setImmediately(true) is called.
         */
        public boolean immediately;
        public int consigneeId;
        public String shipperMobile;
        public String shipperName;
        public List<OrderItemListBean> orderItemList;

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setImmediately(boolean immediately) {
            this.immediately = immediately;
        }

        public void setConsigneeId(int consigneeId) {
            this.consigneeId = consigneeId;
        }

        public void setShipperMobile(String shipperMobile) {
            this.shipperMobile = shipperMobile;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        /**
         * Per-entry options; the int ids and sendType default to 0 and both flags to false when
         * their setters are not called.
         */
        public static class OrderItemListBean {
            public String domainId;
            public String remarks;
            /**
             * Each map describes one SKU, with keys chosen by the caller.
             */
            public List<Map<String, Object>> skuList;
            public int daiNaId;
            public int expressId;
            public int sendType;
            public boolean packType;
            public boolean qualityType;

            public void setDaiNaId(int daiNaId) {
                this.daiNaId = daiNaId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setExpressId(int expressId) {
                this.expressId = expressId;
            }

            public void setSendType(int sendType) {
                this.sendType = sendType;
            }

            public void setPackType(boolean packType) {
                this.packType = packType;
            }

            public void setQualityType(boolean qualityType) {
                this.qualityType = qualityType;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setSkuList(List<Map<String, Object>> skuList) {
                this.skuList = skuList;
            }
        }
    }

    /**
     * Update request for an existing order number, with a consignee, remarks and a list of goods
     * maps; each field has a plain getter and setter.
     */
    public static class Update2Param {

        public int consigneeId;
        public String orderNo;
        public String remarks;
        public List<Map<String, Object>> orderGoods;

        public int getConsigneeId() {
            return consigneeId;
        }

        public void setConsigneeId(int consigneeId) {
            this.consigneeId = consigneeId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public List<Map<String, Object>> getOrderGoods() {
            return orderGoods;
        }

        public void setOrderGoods(List<Map<String, Object>> orderGoods) {
            this.orderGoods = orderGoods;
        }
    }
}
