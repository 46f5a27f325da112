/*
 * Holds one account record (id, holder name, account number, bank name, type and default flag) and
 * provides static calls that pay an order and list, add, update, set as default and delete
 * accounts through RetroFactory.getInstance(). Every call first passes the user id through
 * RetroFactory.encode, builds its request, and gives the NetworkConsumer the Disposable through
 * doOnSubscribe when the subscription is made. The outcome then goes to the caller's observer.
 * Five of the six calls run on the io scheduler and report on the Android main thread, while pay
 * leaves threading to RxUtils.schedulersTransformer.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.Encryptor;
import com.frame.core.util.PageUtil;
import com.frame.core.util.RxUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Account implements Serializable {
    private String isDefault;
    private String type;
    private String bankName;
    private String account;
    private String accountId;
    private String accountName;

    public Account() {
    }

    /**
     * Sets only id and name, so every other field stays null; use it only where nothing else is
     * read.
     */
    public Account(String id , String name){
        this.accountId = id;
        this.accountName = name;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    //支付
    public static void pay(String uid, String type, String paypwd, String orderNo, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // The uid and the order number are encoded before sending, while type is sent as given and
        // platform is fixed at "3".
        String privateUid = RetroFactory.encode(uid);
        String privateOrderNo = RetroFactory.encode(orderNo);
        String hmacSha1Pwd = "";
        // If Encryptor.encryptHmacSha1 throws, the stack trace is printed and the request still
        // goes out, with payPassword holding its initial empty value.
        try {
            hmacSha1Pwd = Encryptor.encryptHmacSha1(Constants.KEY, paypwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("orderSn", privateOrderNo);
        params.put("payPassword", hmacSha1Pwd);
        params.put("type", type);
        params.put("platform", "3");
        // Threading comes from RxUtils.schedulersTransformer rather than the explicit io and
        // main-thread pair the other methods apply, and consumer still runs when the subscription
        // is made.
        RetroFactory.getInstance().pay(params)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    public static void getAccounts(String uid, PageUtil pageUtil, String type, CommJsonObserver<List<Account>> observer, NetworkConsumer consumer) {
        // pageSize is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException on the calling thread before any request is made. This endpoint
        // takes page size before current page, followed by a fixed 0.
        String privateUid = RetroFactory.encode(uid);
        RetroFactory.getInstance().getAccounts(privateUid, type, Integer.parseInt(pageUtil.getPageSize()), pageUtil.getIntCurrentPage(), 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void setDefaultAccount(String uid, String accountId, String isDefault, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Reuses the updateAccount endpoint, but sends type "3" with only the id and the flag.
        // updateAccount sends no type key and includes name, number and bank.
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("accountId", accountId);
        params.put("type", "3");
        params.put("isDefault", isDefault);
        params.put("version", "0");
        RetroFactory.getInstance().updateAccount(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //添加账户
    public static void addAccount(String uid, String type, String accountName, String account, String isDefault, String bankName, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Name, number and bank are encoded the same way as uid, while type and isDefault go as
        // given and no accountId is sent.
        String privateUid = RetroFactory.encode(uid);
        String privateAccountName = RetroFactory.encode(accountName);
        String privateAccount = RetroFactory.encode(account);
        String privateBankName = RetroFactory.encode(bankName);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("type", type);
        params.put("accountName", privateAccountName);
        params.put("account", privateAccount);
        params.put("bankName", privateBankName);
        params.put("isDefault", isDefault);
        params.put("version", "0");
        RetroFactory.getInstance().addAccount(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //修改账户
    public static void updateAccount(String uid, String accountId, String accountName, String account, String isDefault, String bankName, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // accountId is sent as given, while uid, name, number and bank all go through
        // RetroFactory.encode.
        String privateUid = RetroFactory.encode(uid);
        String privateAccountName = RetroFactory.encode(accountName);
        String privateAccount = RetroFactory.encode(account);
        String privateBankName = RetroFactory.encode(bankName);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("accountId", accountId);
        params.put("accountName", privateAccountName);
        params.put("account", privateAccount);
        params.put("bankName", privateBankName);
        params.put("isDefault", isDefault);
        params.put("version", "0");
        RetroFactory.getInstance().updateAccount(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //删除账户
    public static void deleteAccount(String uid, String accountId, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Only uid is encoded, and accountId and a fixed 0 are passed as positional arguments to
        // deleteAccount.
        String privateUid = RetroFactory.encode(uid);
        RetroFactory.getInstance().deleteAccount(privateUid, accountId, 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
