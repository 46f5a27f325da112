/*
 * Holds a username and password pair for a login, and declares no accessors.
 */
package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * 拼多多登录信息
 */
public class LoginBean implements Serializable {

    private String username;
    private String password;

}
