/*
 * Collects the settlement data for one checkout as public fields with setters: the sender, address
 * and freight choice, goods and order totals, optional service fees, and per-site goods groups.
 * Callers fill it step by step. Nothing here computes or checks the amounts, so whoever fills it
 * must keep orderTotalAmount consistent with goodsAmount and the fees. DomainBean nests the SKUs
 * for each site, and the whole tree is Serializable so it can be passed as one object.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;
import java.util.List;

public class SettleInfo implements Serializable {

    public int     orderSendType;
    public int     addressId;                      //用户地址id
    public int     orderTotalNumber;               //商品总件数
    public int     goodsAmount;                    //商品总金额
    public int     orderTotalAmount;               //订单总金额
    /**
     * daiNaId is stored and set here but never read inside this class.
     */
    public int     daiNaId;

    public String  orderSendMame;                  //寄件人姓名
    public String  orderSendMobile;                //寄件人号码

    public int     qualityAmount;                  //质检费
    public int     pickingAmount;                  //采购费
    public int     packAmount;                     //打包费
    public int     freightPrice;                   //运费
    public String  orderRemark;                    //备注
    public int     freightId;                      //运费id
    /**
     * These flags record whether each optional service was chosen. They sit beside the matching
     * amount fields, and nothing here ties a flag to its amount.
     */
    public boolean isPickingType;
    public boolean isQualityType;
    public boolean isPackType;

    /**
     * One entry per site, each holding its own shop name and SKU list; setDomains replaces the
     * list reference rather than merging into it.
     */
    public List<DomainBean> domains;
    public void setDaiNaId(int daiNaId) {
        this.daiNaId = daiNaId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setFreightId(int freightId) {
        this.freightId = freightId;
    }

    public void setFreightPrice(int freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    /**
     * Only stores the value. The total is not derived from goodsAmount, freightPrice or the
     * service amounts, so it must be set after those are known.
     */
    public void setOrderTotalAmount(int orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setOrderTotalNumber(int orderTotalNumber) {
        this.orderTotalNumber = orderTotalNumber;
    }

    public void setOrderSendMame(String orderSendMame) {
        this.orderSendMame = orderSendMame;
    }

    public void setOrderSendMobile(String orderSendMobile) {
        this.orderSendMobile = orderSendMobile;
    }

    public void setOrderSendType(int orderSendType) {
        this.orderSendType = orderSendType;
    }

    public void setDomains(List<DomainBean> domains) {
        this.domains = domains;
    }

    public void setQualityAmount(int qualityAmount) {
        this.qualityAmount = qualityAmount;
    }

    public void setPickingAmount(int pickingAmount) {
        this.pickingAmount = pickingAmount;
    }

    public void setPackAmount(int packAmount) {
        this.packAmount = packAmount;
    }

    /**
     * The field keeps the is prefix while the setter drops it, so the field name and the setter
     * name differ.
     */
    public void setPickingType(boolean pickingType) {
        isPickingType = pickingType;
    }

    public void setQualityType(boolean qualityType) {
        isQualityType = qualityType;
    }

    public void setPackType(boolean packType) {
        isPackType = packType;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    /**
     * Groups the SKUs bought from one site. It is a static nested class so it can be created and
     * serialized without an outer SettleInfo.
     */
    public static class DomainBean implements Serializable {
        public String shopName;
        public String domainId;        //站点id
        public String domainName;
        /**
         * Each entry is a SkuStocksBean, the same type the order details use for their goods list.
         */
        public List<SkuStocksBean> skus;

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setSkus(List<SkuStocksBean> skus) {
            this.skus = skus;
        }
    }
}
