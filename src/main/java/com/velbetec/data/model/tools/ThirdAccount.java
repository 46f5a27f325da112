/*
 * Describes a linked third-party account by type, authCode and nick, with setters so callers can
 * build or edit one. getThirdAccount lists the accounts linked to a uid, and unbindThirdAccount
 * removes the one identified by type and authCode. Both encode the uid with RetroFactory.encode,
 * run the given consumer on subscribe, compose the scheduler transformer and report to the
 * observer.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方账号
 */
public class ThirdAccount implements Serializable {

    private String type;
    private String authCode;
    private String nick;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    //已绑定的第三方账号
    public static void getThirdAccount(String uid, CommJsonObserver<List<ThirdAccount>> observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().getThirdAccount(RetroFactory.encode(uid))
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    /**
     * 解绑. The caller (ThirdAccountPresenter) passes the decrypted auth code, then the type.
     */
    public static void unbindThirdAccount(String uid, String authCode, String type, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // The arguments are sent as uid, type, authCode, the reverse of this method's own
        // authCode, type order. Keep them matched to RetroFactory's declaration, or each value
        // ends up in the other's slot.
        RetroFactory.getInstance().unBindThirdAccount(RetroFactory.encode(uid), type, authCode)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
