/*
 * Holds the user profile and counters; every field is a String, including the login and
 * name-change flags, and all are read-only through getters.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 用户信息 (passprot/selByToken, user/getDataCount).
 * The counts arrive as text and are shown as they are.
 */
public class UserInfoEntity implements Serializable {
    private String uid;
    private String username;
    private String mobile;
    private String avatar;
    /**
     * A flag stored as text rather than boolean, so callers compare its string value instead of
     * testing it directly.
     */
    private String isLogin;
    private String qq;
    private String wangwang;
    private String changeNameFlag;
    /**
     * The three counts stay strings, so a blank or non-numeric value passes through unchanged to
     * whatever displays it.
     */
    private String messageCount;
    private String favoriteGoodsCount;
    private String favoriteShopCont;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getQq() {
        return qq;
    }

    public String getWangwang() {
        return wangwang;
    }

    public String getChangeNameFlag() {
        return changeNameFlag;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public String getFavoriteGoodsCount() {
        return favoriteGoodsCount;
    }

    public String getFavoriteShopCont() {
        return favoriteShopCont;
    }
}
