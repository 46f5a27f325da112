/*
 * Holds a login response, made of an authorisation flag and a nested user-info object. It also
 * groups the static calls for the login, code and auth-token requests. Each call goes through
 * RetroFactory, subscribes on the io scheduler and delivers to the given observer on the Android
 * main thread; none of them registers a NetworkConsumer. The calls differ in how they prepare
 * their input: pddLogin serialises a whole LoginBean to JSON, pddCode passes the code unchanged,
 * and pddToken encodes each value with RetroFactory.encode.
 */
package com.velbetec.data.model.tools;

import com.frame.core.gson.GsonFactory;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.PddCodeJsonObserver;
import com.velbetec.data.entity.PddLoginJsonObserver;
import com.velbetec.data.model.account.LoginBean;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class PddLoginRespBean implements Serializable {

    private boolean authResult;
    /**
     * The accessors keep this field's capitalisation, as getUserINfo and setUserINfo.
     */
    private PddUserInfo userINfo;

    public boolean isAuthResult() {
        return authResult;
    }

    public void setAuthResult(boolean authResult) {
        this.authResult = authResult;
    }

    public PddUserInfo getUserINfo() {
        return userINfo;
    }

    public void setUserINfo(PddUserInfo userINfo) {
        this.userINfo = userINfo;
    }

    public static void pddLogin(LoginBean loginBean, PddLoginJsonObserver observer) {
        // Nothing is encoded here. The JSON text produced by GsonFactory's shared Gson for
        // loginBean is sent as it is.
        RetroFactory.getInstance()
                .pddLogin(GsonFactory.getGson().toJson(loginBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public static void pddCode(String code, PddCodeJsonObserver observer) {
        // The code goes to the request unchanged, with no encoding.
        RetroFactory.getInstance()
                .pddCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void pddToken(String wechatId, String pddUserId,
                                CommJsonObserver<PddAuthToken> observer) {

        String encodeWechatId = RetroFactory.encode(wechatId);
        // The source is the fixed value "APP", encoded the same way as the caller's ids.
        String encodeSource = RetroFactory.encode("APP");
        String encodePddUserId = RetroFactory.encode(pddUserId);
        RetroFactory.getInstance()
                .getAuthToken(encodeSource, encodeWechatId, encodePddUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses boxed Integer fields, so values missing from a response stay null rather than 0.
     * Assigning getId, getMallId or getPasswordStatus to an int throws a NullPointerException when
     * the value is null.
     */
    public static class PddUserInfo implements Serializable {
        private Integer id;
        private String username;
        private Integer mallId;
        private Integer passwordStatus;
        private String mobile;
        private String nickname;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Integer getMallId() {
            return mallId;
        }

        public void setMallId(Integer mallId) {
            this.mallId = mallId;
        }

        public Integer getPasswordStatus() {
            return passwordStatus;
        }

        public void setPasswordStatus(Integer passwordStatus) {
            this.passwordStatus = passwordStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
