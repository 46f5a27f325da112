/*
 * Reads and writes the signed-in user's id and token, the chosen city and first-run flags, all
 * through shared preferences on the application context. The string constants are the preference
 * keys the getters read, and putStringValue writes a string under any key. The string getters fall
 * back to an empty string when nothing is stored.
 */
package com.velbetec.hnn.helper;

import com.velbetec.hnn.base.BaseApplication;
import com.velbetec.hnn.utils.SharedPrefUtil;

/**
 * 用户信息处理类
 */

public class UserHelper {
    public static final String UID = "uid";
    public static final String TOKEN = "token";

    public static final String DOMAINID = "domainId";//城市ID
    public static final String DOMAINID_MARKER = "domainIdMarker";//城市ID陌生人
    public static final String DOMAINID_NAME = "domainName";//城市名称
    public static final String ISVIP_DOMIAN = "isVipDomian";//城市是否是vip

    public static void putStringValue(String key, String value) {
        SharedPrefUtil.saveString(BaseApplication.getContext(), key, value);
    }
    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public static String getUserId() {
        return SharedPrefUtil.getString(BaseApplication.getContext(), UID, "");
    }

    /**
     * 判断用户是否已登录
     *
     * @return true：已登录  false：未登录
     */
    public static boolean isLogin() {
        // Login state rests only on the token: any non-empty stored token counts as logged in, and
        // the user id is not checked.
        if (getToken().equals("")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 获取Token
     *
     * @return 账户Token
     */
    public static String getToken() {
        return SharedPrefUtil.getString(BaseApplication.getContext(), TOKEN, "");
    }

    /**
     * 获取城市id
     *
     * @return 城市id
     */
    public static String getDomainId() {
        return SharedPrefUtil.getString(BaseApplication.getContext(), DOMAINID, "");
    }

    /**
     * 获取陌生人城市的id
     *
     * @return 陌生人城市的id
     */
    public static String getDomainIdMarker() {
        return SharedPrefUtil.getString(BaseApplication.getContext(), DOMAINID_MARKER, "");
    }

    /**
     * 获取城市英文名称
     */
    public static String getDomainEnName() {
        return SharedPrefUtil.getString(BaseApplication.getContext(), DOMAINID_NAME, "");
    }

    /**
     * 获取城市是否是vip
     *
     * @return true：是vip
     */
    public static boolean isDomainVip() {
        // The flag is stored as a string: only the exact value "1" means VIP, and a missing value
        // defaults to "0", which reads as not VIP.
        String isDomainVip = SharedPrefUtil.getString(BaseApplication.getContext(), ISVIP_DOMIAN, "0");
        if (isDomainVip.equals("1")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Both first-run flags default to true, so the agreement and the guide count as not yet shown
     * until false is saved under these keys.
     */
    public static boolean isShowAgreement() {
        return SharedPrefUtil.getBoolean(BaseApplication.getContext(), "showAgreement", true);
    }

    public static boolean isShowGuidePage() {
        return SharedPrefUtil.getBoolean(BaseApplication.getContext(), "showGuide", true);
    }


    //清除用户数据
    public static void clearUserData() {
        // Only uid and token are removed, so isLogin turns false while the city values stay in
        // place.
        SharedPrefUtil.remove(BaseApplication.getContext(), UID);
        SharedPrefUtil.remove(BaseApplication.getContext(), TOKEN);
    }
}
