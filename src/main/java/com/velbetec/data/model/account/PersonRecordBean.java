/*
 * Plain Serializable holder for one entry of the record lists that RecordBean fetches. It has a
 * getter and a setter for each of its twelve String fields and no logic of its own.
 */
package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * description：PersonRecord
 */
public class PersonRecordBean  implements Serializable {

    /**
     * If the mapper binds JSON keys to field names, as Gson does by default, then renaming any of
     * these snake_case fields would leave that value null after parsing.
     */
    private String flow_id;
    private String uid;
    private String order_sn;
    /**
     * Money is held as text. Callers must parse it before any arithmetic, and no numeric format is
     * checked here.
     */
    private String money;
    private String type;
    private String title;
    private String remark;
    private String trade_no;
    private String payment;
    private String create_time;
    /**
     * Balance is also text, and nothing here derives it from money or checks it against money.
     */
    private String balance;
    private String platform;

    public String getFlow_id() {
        return flow_id;
    }

    public String getUid() {
        return uid;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getPayment() {
        return payment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getBalance() {
        return balance;
    }

    public String getPlatform() {
        return platform;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The remark accessors sit apart from the others but behave the same way: a plain read and a
     * plain write.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
