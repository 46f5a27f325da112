/*
 * Holds one order's details as public fields: address, fee amounts, goods list, status and
 * millisecond timestamps. Getters turn the nullable timestamps into date-time strings and the
 * close reason into a non-null string. Each getter returns an empty string when its source is
 * null, so a caller can show the value without its own null check. The class is Serializable, so
 * it can travel through Java serialization, and toString prints all of its fields.
 */
package com.velbetec.hnn.http.entity;

import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsInfo implements Serializable {

    /**
     * The four timestamps are boxed Long rather than long, so a missing value stays null instead
     * of 0; the string getters below rely on that.
     */
    public String      address;
    public Long        sendTime;
    /**
     * Goods lines of the order as SkuStocksBean objects; the list may be null, since nothing here
     * initialises it.
     */
    public List<SkuStocksBean> listOrderGoods;
    public int         orderAmount;
    public int         goodsNumber;    //商品总数
    public int         purchaseFee; //采购费
    public int         payAmount;
    public Long        payTime;
    public String      payType;
    public String      mobile;
    public String      orderId;
    public int         handlingFee;
    public int          qualityFee; //质检费
    public int         expressFee;         //运费
    public String      expressNo;
    public String      orderNo;
    public int         orderStatus;
    public String      orderReturnNumber;
    public String      remarks;
    public String      reason;
    public int         packFee;      //打包服务费
    public String      consignee;//收件人姓名
    public Long orderTime;
    public Long serverTime;



    /**
     * Formats sendTime as a date-time string using the format from DateUtils.yyyyMMddHHmmss; null
     * gives "" rather than an exception.
     */
    public String getSendTime(){
        if (sendTime!=null){
            return DateUtils.millis2String(sendTime,DateUtils.yyyyMMddHHmmss.get());
        }
        return "";
    }
    /**
     * Same conversion as getSendTime, applied to orderTime; a null orderTime gives "".
     */
    public String getOrderTime(){
        if (orderTime!=null){
            return DateUtils.millis2String(orderTime,DateUtils.yyyyMMddHHmmss.get());
        }
        return "";
    }
    public String getPayTime(){
        if (payTime!=null){
           return DateUtils.millis2String(payTime,DateUtils.yyyyMMddHHmmss.get());
        }
        return "";

    }
    /**
     * serverTime gets the same formatting, so it can be shown beside the order timestamps in one
     * style.
     */
    public String getServerTime(){
        if (serverTime!=null){
           return DateUtils.millis2String(serverTime,DateUtils.yyyyMMddHHmmss.get());
        }
        return "";

    }
    /**
     * StringUtils.isEmpty treats both null and "" as empty, so this never returns null; a
     * non-empty reason is returned unchanged.
     */
    public String  getCloseReason(){
        if (!StringUtils.isEmpty(reason)  ){
            return reason;
        }
        return "";

    }
    @Override
    public String toString() {
        return "OrderDetailsInfo{" +
                "orderId=" + orderId +
                ", orderNo='" + orderNo + '\'' +
                ", orderAmount=" + orderAmount +
                ", payAmount=" + payAmount +
                ", consignee='" + consignee + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", expressNo=" + expressNo +
                ", expressFee=" + expressFee +
                ", purchaseFee=" + purchaseFee +
                ", handlingFee=" + handlingFee +
                ", packFee=" + packFee +
                ", qualityFee=" + qualityFee +
                ", goodsNumber=" + goodsNumber +
                ", sendTime=" + sendTime +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderReturnNumber=" + orderReturnNumber +
                ", remarks=" + remarks +
                ", payType=" + payType +
                ", orderTime=" + orderTime +
                ", payTime=" + payTime +
                ", serverTime=" + serverTime +
                ", listOrderGoods=" + listOrderGoods +
                ", reason=" + reason +
                '}';
    }
}
