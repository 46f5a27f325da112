package com.ali.auth.third.core.model;

/**
 * Stand-in for Alibaba's (Taobao) sign-in session: the user's nickname and open id.
 */
public class Session {
    public String nick;
    public String openId;
}
