/*
 * Reads and writes the logged-in user's session and selected-domain values in shared preferences
 * through the app context, with the keys held as constants. Getters return an empty string, or a
 * fixed default for the flags, when nothing has been saved.
 */
package com.velbetec.hnn.utils.helper;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.utils.SharedPrefUtil;

public class UserHelper {
    public static final String UID = "uid";
    public static final String TOKEN = "token";
    public static final String DOMAINID = "domainId";
    public static final String DOMAINID_MARKER = "domainIdMarker";
    public static final String DOMAINID_EN_NAME = "domainEnName";
    public static final String DOMAINID_NAME = "domainName";
    public static final String ISVIP_DOMIAN = "isVipDomian";

    /**
     * 存字段
     */
    public static void putStringValue(String key, String value) {
        // value is saved under key exactly as given; use the constants above so the getters find
        // it.
        SharedPrefUtil.saveString(MyApp.getContext(), key, value);
    }

    public static String getUserId() {
        return SharedPrefUtil.getString(MyApp.getContext(), UID, "");
    }

    public static boolean isLogin() {
        // Login state comes from the token alone: any non-empty stored token counts as logged in.
        return !getToken().equals("");
    }

    public static String getToken() {
        return SharedPrefUtil.getString(MyApp.getContext(), TOKEN, "");
    }

    public static String getDomainId() {
        return SharedPrefUtil.getString(MyApp.getContext(), DOMAINID, "");
    }

    public static String getDomainIdMarker() {
        return SharedPrefUtil.getString(MyApp.getContext(), DOMAINID_MARKER, "");
    }

    public static String getDomainEnName() {
        return SharedPrefUtil.getString(MyApp.getContext(), DOMAINID_EN_NAME, "");
    }

    public static String getDomainName() {
        return SharedPrefUtil.getString(MyApp.getContext(), DOMAINID_NAME, "");
    }

    /**
     * Only the stored string "1" counts as VIP; an unset value defaults to "0" and returns false.
     */
    public static boolean isDomainVip() {
        //是否该选定的域名是vip域名
        return SharedPrefUtil.getString(MyApp.getContext(), ISVIP_DOMIAN, "0").equals("1");
    }

    /**
     * Both display flags default to true, so the agreement and the guide show until false is
     * stored under showAgreement or showGuide.
     */
    public static boolean isShowAgreement() {
        //是否展示同意并使用的协议
        return SharedPrefUtil.getBoolean(MyApp.getContext(), "showAgreement", true);
    }

    public static boolean isShowGuidePage() {
        //是否展示新功能介绍的引导页面
        return SharedPrefUtil.getBoolean(MyApp.getContext(), "showGuide", true);
    }

    public static void clearUserData() {
        // Only uid and token are removed, so isLogin turns false while the domain id, names and
        // VIP flag stay stored.
        SharedPrefUtil.remove(MyApp.getContext(), UID);
        SharedPrefUtil.remove(MyApp.getContext(), TOKEN);
    }
}
