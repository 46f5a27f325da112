/*
 * Carries the price breakdown for a settlement, with the payable amount, order amount, fees and
 * goods count. It adds a toString that quotes each value.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;

public class SettlePriceInfo implements Serializable {


    /**
     * Every amount here is a String, unlike the int amounts in OrderDetailsInfo and SettleInfo.
     * Parse them before doing any arithmetic.
     */
    public String payAmount;
    public String expressFee;              //运费
    public String orderAmount;
    public String purchaseFee;             //采购费
    public String handlingFee;
    public String packFee;                 //打包费
    public String qualityFee;              //质检费
    public String goodsNumber;             //商品数量

    @Override
    public String toString() {
        return "SettlePriceInfo{" +
                "payAmount='" + payAmount + '\'' +
                ", expressFee='" + expressFee + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", purchaseFee='" + purchaseFee + '\'' +
                ", handlingFee='" + handlingFee + '\'' +
                ", packFee='" + packFee + '\'' +
                ", qualityFee='" + qualityFee + '\'' +
                ", goodsNumber='" + goodsNumber + '\'' +
                '}';
    }
}
