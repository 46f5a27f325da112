/*
 * Stores the signed-in user's profile and the Taobao, Ali and Pdd authorisations in the "User_tab"
 * preferences file. String values are written with encryptSave and read with decryptLoad under the
 * same key, while is_admin and long_token_time use the plain boolean and long preference calls.
 * Login is not kept as a flag; it is derived from the stored userId that saveUserInfo writes. Each
 * accessor reopens the preferences through getShare, so the singleton caches no values.
 */
package com.velbetec.data.share;

import android.annotation.SuppressLint;

import com.frame.core.BaseApplication;
import com.frame.core.util.SharedPreferencesUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.tools.AlipapaBean;
import com.velbetec.data.model.tools.PddAuthToken;
import com.velbetec.data.model.tools.TaobaoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 数据表userTab
 */

public class UserTabShare {
    private static UserTabShare userTabShare;

    private UserTabShare() {

    }

    public static UserTabShare getInstance() {
        if (userTabShare == null) {
            userTabShare = new UserTabShare();
        }
        return userTabShare;
    }

    //获取用户id
    public String getUid() {
        return getShare().decryptLoad("userId");
    }

    public String getUsername() {
        return getShare().decryptLoad("userName");

    }

    public String getAccount() {
        return getShare().decryptLoad("account");
    }

    public String getTaobaoNick() {
        return getShare().decryptLoad("taobaoNick");

    }

    //获取淘宝用户id
    public String getTaobaoUserId() {
        return getShare().decryptLoad("taobao_user_id");
    }

    //判断是否设置了支付密码
    public String getHasPayPwd() {
        return getShare().decryptLoad("hasPayPwd");
    }

    public String getQq() {
        return getShare().decryptLoad("qq");
    }

    public String getEmail() {
        return getShare().decryptLoad("email");
    }

    public String getWangwang() {
        return getShare().decryptLoad("wangwang");
    }

    public String getMobile() {
        return getShare().decryptLoad("mobile");
    }

    public void saveMobile(String mobile) {
        getShare().encryptSave("mobile", mobile);
    }

    public void saveEmail(String email) {
        getShare().encryptSave("email", email);
    }

    public boolean isAdmin() {
        // Written as a plain boolean by saveUserInfo and saveInfo, not through encryptSave like
        // the string fields.
        return getShare().loadBooleanSharedPreference("is_admin");
    }

    public String getAvatar() {
        return getShare().decryptLoad("avatar");
    }

    public void saveHasPayPwd(String payPwd) {
        getShare().encryptSave("hasPayPwd", payPwd);
    }

    public void saveAccount(String account) {
        getShare().encryptSave("account", account);
    }

    public void saveQq(String qq) {
        getShare().encryptSave("qq", qq);
    }


    public void saveWangwang(String wangwang) {
        getShare().encryptSave("wangwang", wangwang);
    }

    public void saveAvatar(String avatar) {
        getShare().encryptSave("avatar", avatar);
    }

    public String getIdentity() {
        return getShare().decryptLoad("identity");
    }

    public boolean isDaina() {
        // True when the decrypted identity text contains "26" at any position, for example "3,26"
        // as well as "26".
        return getShare().decryptLoad("identity").contains("26");
    }

    public long getTokenTime() {
        // Epoch milliseconds recorded by saveTaobaoUserInfo at the moment the Taobao authorisation
        // was saved.
        return getShare().loadLongSharedPreference("long_token_time");
    }

    //淘宝请求参数
    public String getSessionKey() {
        return getShare().decryptLoad("access_token");
    }

    public String getAppType() {
        return getShare().decryptLoad("app_type");
    }


    public void removeTaobaoNick() {
        getShare().removeKey("taobaoNick");
    }

    //判断是否登录
    public boolean isLogin() {
        // Depends only on userId being non-empty, so it turns true once saveUserInfo stores an id.
        return !StringUtils.isEmpty(getUid());
    }

    @SuppressLint("SimpleDateFormat")
    public void saveUserInfo(MemberBean info) {

        TLog.i(info.toString());

        // The bean's Dec getters supply plain values that are encrypted here under the same key
        // names the getters above read, so save and load keys must stay spelled alike.
        getShare().encryptSave("userId", info.getDecUid());

        getShare().encryptSave("userName", info.getDecUsername());
        getShare().encryptSave("mobile", info.getDecMobile());
        getShare().encryptSave("email", info.getDecEmail());
        getShare().encryptSave("hasPayPwd", info.getHasPayPwd());
        getShare().encryptSave("identity", info.getDecIdentity());
        getShare().encryptSave("avatar", info.getAvatar());
        getShare().saveSharedPreferences("is_admin", info.isAdmin());
        getShare().encryptSave("qq", info.getDecQq());
        getShare().encryptSave("wangwang", info.getDecWangwang());
        getShare().encryptSave("taobaoNick", info.getDecTaobaoNick());

        // The login time is stored as encrypted text in the pattern yyyy-MM-dd HH:mm:ss, unlike
        // the numeric long_token_time.
        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date());
        getShare().encryptSave("last_login", loginTime);
    }

    @SuppressLint("SimpleDateFormat")
    public void saveInfo(MemberBean info) {

        TLog.i(info.toString());


        // Unlike saveUserInfo, this leaves userId, userName, identity and taobaoNick alone, so
        // profile details change without changing which user isLogin and getUid see.
        getShare().encryptSave("mobile", info.getDecMobile());
        getShare().encryptSave("email", info.getDecEmail());
        getShare().encryptSave("hasPayPwd", info.getHasPayPwd());
        getShare().encryptSave("avatar", info.getAvatar());
        getShare().saveSharedPreferences("is_admin", info.isAdmin());
        getShare().encryptSave("qq", info.getDecQq());
        getShare().encryptSave("wangwang", info.getDecWangwang());

        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date());
        getShare().encryptSave("last_login", loginTime);
    }

    @SuppressLint("SimpleDateFormat")
    public void saveTaobaoUserInfo(TaobaoBean info) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        getShare().encryptSave("taobao_user_id", info.getTaobao_user_id());
        // access_token is the value getSessionKey later returns, and the expiry and refresh fields
        // each go under their own key.
        getShare().encryptSave("access_token", info.getAccess_token());
        getShare().encryptSave("expires_in", info.getExpires_in());
        getShare().encryptSave("r1_expires_in", info.getR1_expires_in());
        getShare().encryptSave("r2_expires_in", info.getR2_expires_in());
        getShare().encryptSave("re_expires_in", info.getRe_expires_in());
        getShare().encryptSave("refresh_token", info.getRefresh_token());
        getShare().encryptSave("w1_expires_in", info.getW1_expires_in());
        getShare().encryptSave("w2_expires_in", info.getW2_expires_in());

        getShare().encryptSave("save_data", "");

        getShare().encryptSave("last_login", format.format(new Date()));

        TLog.i("user_nick", info.getTaobao_user_nick());

        // The nick is URL-decoded as UTF-8 before saving. If decoding throws, the trace is only
        // printed and taobaoNick keeps its earlier value, while the token fields above are already
        // written.
        try {
            getShare().encryptSave("taobaoNick", URLDecoder.decode(info.getTaobao_user_nick(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Long tokenTime = new Date().getTime();

        getShare().saveSharedPreferences("long_token_time", tokenTime);
    }

    /**
     * Returns this so another call can be chained after storing the value that getAppType reads.
     */
    public UserTabShare saveTaobaoAppType(String appType) {
        getShare().encryptSave("app_type", appType);
        return this;
    }

    /*----------------------阿里巴巴------------------------*/

    //保存阿里巴巴授权信息
    public void saveAliInfo(AlipapaBean info) {
        // The access token, expiry and refresh token use ali_-prefixed keys, which keeps them
        // apart from the Taobao access_token, expires_in and refresh_token entries in the same
        // file.
        getShare().encryptSave("ali_access_token", info.getAccess_token());
        getShare().encryptSave("ali_expires_in", info.getExpires_in());
        getShare().encryptSave("aliId", info.getAliId());
        getShare().encryptSave("memberId", info.getMemberId());
        getShare().encryptSave("resource_owner", info.getResource_owner());
        getShare().encryptSave("ali_refresh_token", info.getRefresh_token());
        getShare().encryptSave("refresh_token_timeout", info.getRefresh_token_timeout());

    }

    /*----------------------阿里巴巴------------------------*/
    public String getAliNick() {
        return getShare().decryptLoad("resource_owner");

    }

    public String getAliSessionKey() {
        return getShare().decryptLoad("ali_access_token");
    }
    /*----------------拼多多------------------*/
    //保存拼多多授权信息


    public void savePddToken(PddAuthToken info) {
        // Values are taken decrypted from the bean and encrypted for storage. clearPddInfo removes
        // exactly these two keys.
        getShare().encryptSave("pdd_nick", info.getDecNick());
        getShare().encryptSave("pdd_token", info.getDecToken());
    }

    //获取拼多多nick
    public String getPddNick() {
        return getShare().decryptLoad("pdd_nick");

    }

    //清除拼多多授权信息

    public void clearPddInfo() {
        getShare().removeKey("pdd_nick");
        getShare().removeKey("pdd_token");
    }


    public String getPddToken() {
        return getShare().decryptLoad("pdd_token");
    }


    public void clearAll() {
        // Acts on the User_tab file as a whole, which holds the profile and every marketplace
        // authorisation alike, rather than on one key.
        getShare().removeAllKey();
    }

    public void removeByKey(String key) {
        getShare().removeKey(key);
    }

    private SharedPreferencesUtil getShare() {
        // Every accessor goes through this lookup, so all keys of this class live in the
        // "User_tab" file, separate from the "search_history" file.
        return SharedPreferencesUtil.getInstance(BaseApplication.get_context(), "User_tab");
    }

}
