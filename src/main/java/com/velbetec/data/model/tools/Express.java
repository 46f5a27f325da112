/*
 * Stored express record (company names, mail number, id, time), with setters for all five fields,
 * plus two static lookups for tracking. Both lookups build a parameter map with version "0" and
 * hand it to queryExpress. queryExpress sends the map, converts the response with CommJsonMapper
 * into an ExpressBean, applies the RxUtils scheduler transformer and delivers the result to the
 * observer. ExData is a read-only time-and-context pair.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 快递记录
 */
public class Express implements Serializable {

    private String expSpellName;
    private String expTextName;
    private String mailNo;
    private int id;
    private String dateTime;

    public String getExpSpellName() {
        return expSpellName;
    }

    public void setExpSpellName(String expSpellName) {
        this.expSpellName = expSpellName;
    }

    public String getExpTextName() {
        return expTextName;
    }

    public void setExpTextName(String expTextName) {
        this.expTextName = expTextName;
    }

    public String getMailNo() {
        return mailNo;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Read-only pair of time and context text, kept as Strings.
     */
    public static class ExData implements Serializable {
        private String time;
        private String context;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

    }

    //按订单查物流
    public static void getExpressByOrderId(String orderId, String uid, CommJsonObserver<ExpressBean> observer, NetworkConsumer consumer) {
        Map<String, String> map = new HashMap<>();
        // Only uid is encoded. orderId is sent as given.
        map.put("uid", RetroFactory.encode(uid));
        map.put("orderId", orderId);
        map.put("version", "0");
        queryExpress(map, observer, consumer);
    }

    //按快递公司和单号查物流
    public static void getExpress(String shippingName, String invoiceNo, CommJsonObserver<ExpressBean> observer, NetworkConsumer consumer) {
        // This lookup sends no uid. It identifies the shipment only by company name and invoice
        // number.
        Map<String, String> map = new HashMap<>();
        map.put("shippingName", shippingName);
        map.put("invoiceNo", invoiceNo);
        map.put("version", "0");
        queryExpress(map, observer, consumer);
    }

    /**
     * Shared by both lookups, so any change to the request chain applies to both. The response is
     * mapped to ExpressBean before the scheduler transformer is applied.
     */
    private static void queryExpress(Map<String, String> map, CommJsonObserver<ExpressBean> observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().getExpress(map)
                .doOnSubscribe(consumer)
                .map(new CommJsonMapper<>(ExpressBean.class))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
