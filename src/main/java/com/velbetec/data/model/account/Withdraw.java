/*
 * Represents one withdrawal record (id, time added, status, trade number, remark and amount) and
 * sends a new withdrawal request. Only withdrawId and addTime have setters; the other fields come
 * from the loaded data.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.Encryptor;
import com.frame.core.util.RxUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;

/**
 * 提现记录
 */
public class Withdraw implements Serializable {

    private String withdrawId;
    private String addTime;
    private String status;
    private String tradeNo;
    private String remark;
    private String money;

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    /**
     * 提现. The pay password is sent only as its HMAC-SHA1 keyed with Constants.KEY, as for payment.
     */
    public static void withdraw(String uid, String money, String payPassword, String accountId, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Starts empty; if encryptHmacSha1 throws, the stack trace is printed and this empty value
        // is what gets sent.
        String hmacSha1Pwd = "";
        try {
            hmacSha1Pwd = Encryptor.encryptHmacSha1(Constants.KEY, payPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // uid and money are encoded with RetroFactory.encode, while accountId goes as given, and
        // the trailing "3" and 0 are fixed literals on every call. The reply carries no data, so
        // no mapper runs before the observer.
        RetroFactory.getInstance().withdraw(RetroFactory.encode(uid), RetroFactory.encode(money), hmacSha1Pwd, accountId, "3", 0)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
