/*
 * Groups authorized shop entries by shopType and loads those groups for a user. getAuthAccounts
 * encodes the uid with RetroFactory.encode and requests with a fixed second argument of 0. It
 * subscribes on io and delivers the list to callback on the main thread, after disp has received
 * the Disposable.
 */
package com.velbetec.data.model.tools;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class AuthAccount implements Serializable {

    private String shopType;
    /**
     * Each entry is an Auth record; the list is null if the response leaves it out.
     */
    private List<Auth> shops;

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public List<Auth> getShops() {
        return shops;
    }

    public void setShops(List<Auth> shops) {
        this.shops = shops;
    }

    @Override
    public String toString() {
        return "AuthAccount{" +
                "shopType='" + shopType + '\'' +
                ", shops=" + shops +
                '}';
    }

    public static void getAuthAccounts(String uid, CommJsonObserver<List<AuthAccount>> callback, NetworkConsumer disp) {
        String encodeUid = RetroFactory.encode(uid);
        RetroFactory.getInstance().getAuthAccount(encodeUid, 0)
                .doOnSubscribe(disp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
