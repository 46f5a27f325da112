package com.velbetec.data;

/**
 * 数据层常量
 */
public class Constants {

    /**
     * Key handed to Encryptor for the fields the legacy server exchanges encrypted (RetroFactory.encode/decode).
     */
    public static final String INDEX_KEY = "hnn59wangIdxKey1";

    /**
     * HmacSHA1 key for the pay password.
     */
    public static final String KEY = "hnn59wangPayKey1";

    /**
     * Version sent with the advertisement request.
     */
    public static final int API_VERSION = 1;

    /**
     * 1688 open platform app key and secret for the authorization page.
     */
    public static final String ALIPAPA_KEY = "1688appkey";
    public static final String ALIPAPA_SECRET = "1688appsecret";
}
