/*
 * Holds the payment parameters the server returns for an order or a top-up, and starts those two
 * requests. Both static methods encrypt the user id plus the order number or price with
 * RetroFactory.encode. They add fixed platform, appType and version fields, send the map through
 * the shared RetrofitService's getWxpay call, and deliver the parsed WxpayBean to the observer on
 * the Android main thread. Fields keep the values as parsed, and each getDec accessor decrypts its
 * field with the same Constants.INDEX_KEY that RetroFactory encodes with, so callers choose
 * between stored and decrypted reads.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.Encryptor;
import com.google.gson.annotations.SerializedName;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付信息类
 */
public class WxpayBean implements Serializable {
    private String prepayid;
    private String appid;
    private String partnerid;
    /**
     * The JSON key is package, a Java keyword, so the field carries another name and Gson maps the
     * key to it through this annotation.
     */
    @SerializedName("package")
    private String mPackage;
    private String noncestr;
    private String timestamp;
    private String sign;

    public void setPrepayid(String prepayid) { this.prepayid = prepayid; }

    public void setAppid(String appid) { this.appid = appid; }

    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }

    public void setmPackage(String mPackage) { this.mPackage = mPackage; }

    public void setNoncestr(String noncestr) { this.noncestr = noncestr; }

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public void setSign(String sign) { this.sign = sign; }

    public String getPrepayid() { return prepayid;
    }

    public String getAppid() { return appid;
    }

    public String getPartnerid() { return partnerid;
    }

    public String getmPackage() { return mPackage;
    }

    public String getNoncestr() { return noncestr;
    }

    public String getTimestamp() { return timestamp;
    }

    public String getSign() { return sign;
    }

    /**
     * Each getDec accessor decrypts again on every call, with no cache, and is not wrapped in the
     * try/catch that RetroFactory.decode adds, so anything Encryptor.decrypt throws reaches the
     * caller.
     */
    public String getDecPrepayid() { return Encryptor.decrypt(Constants.INDEX_KEY,prepayid);
    }

    public String getDecAppid() { return Encryptor.decrypt(Constants.INDEX_KEY,appid);
    }

    public String getDecPartnerid() { return Encryptor.decrypt(Constants.INDEX_KEY,partnerid);
    }

    public String getDecmPackage() { return Encryptor.decrypt(Constants.INDEX_KEY, mPackage);
    }

    public String getDecNoncestr() { return Encryptor.decrypt(Constants.INDEX_KEY,noncestr);
    }

    public String getDecTimestamp() { return Encryptor.decrypt(Constants.INDEX_KEY,timestamp);
    }

    public String getDecSign() { return Encryptor.decrypt(Constants.INDEX_KEY,sign);
    }

    @Override
    public String toString() {
        // Prints the stored field values, not the getDec results.
        return "WxpayBean{" +
                "prepayid='" + prepayid + '\'' +
                ", appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", mPackage='" + mPackage + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }

    /**
     * * 支付
     * * @param uid  用户uid
     */
    public static void wxpay(String uid,String payType,String orderSn,CommJsonObserver<WxpayBean> observer, NetworkConsumer networkConsumer) {
        // Only uid and orderSn are encrypted; payType goes as given. If encryption fails, encode
        // returns an empty string and the request is still sent with it.
        uid = RetroFactory.encode(uid);
        orderSn = RetroFactory.encode(orderSn);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("payType", payType);
        params.put("orderSn", orderSn);
        params.put("platform", "3");
        params.put("appType", "1");
        params.put("version", "1");
        // networkConsumer runs when the subscription starts, the request runs on the io scheduler,
        // and results reach the observer on the main thread, so the observer may touch views.
        RetroFactory.getInstance().getWxpay(params)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 充值支付
     * @param uid
     * @param price
     * @param observer
     * @param networkConsumer
     */
    public static void charge(String uid, String price, CommJsonObserver<WxpayBean> observer, NetworkConsumer networkConsumer) {
        // Same request as wxpay but with a price in place of an order number and payType fixed to
        // charge; both uid and price are encrypted.
        uid = RetroFactory.encode(uid);
        price = RetroFactory.encode(price);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("price", price);
        params.put("payType", "charge");
        params.put("platform", "3");
        params.put("appType", "1");
        params.put("version", "1");
        RetroFactory.getInstance().getWxpay(params)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
