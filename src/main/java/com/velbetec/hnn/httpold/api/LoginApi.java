/*
 * Wraps the account requests: captcha, registration codes, password reset, login, logout and
 * phone-number change. Each method builds a HashMap holding only its non-empty arguments, then
 * issues a single GET or POST through CommonRequest. The result goes to the given ResultCallback.
 * The methods keep no state and do not call one another, so any sequence is up to the caller. A
 * typical sequence is fetching a code, verifying it, then registering or setting a new password.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginApi {
    /**
     * A fresh instance per call is fine because the class has no fields.
     */
    public static LoginApi getInstance() {
        return new LoginApi();
    }

    //获取图形验证码
    public void getImageCode(ResultCallback result) {
        // Passes an empty map rather than using the map-less overload, so the request goes through
        // the parameterised doGet path with no parameters.
        CommonRequest.doGet("/hnn-manage/passprot/getCaptcha", new HashMap<>(), result);
    }

    //获取注册验证码
    public void getCode(String mobile, String words, String captchaKey, String time, String signatureData, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                        /**手机号码*/      mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(words))                         /**滑动验证码验证结果*/      mMap.put("words", words);
        if (!TextUtils.isEmpty(captchaKey))                     /**滑动图片唯一标识*/        mMap.put("captchaKey", captchaKey);
        if (!TextUtils.isEmpty(time))                         /**滑动时间*/      mMap.put("time", time);
        if (!TextUtils.isEmpty(signatureData))                  /**签名数据*/      mMap.put("signatureData", signatureData);
        CommonRequest.doGet("/hnn-manage/passprot/getRegisterCodeData", mMap, result);
    }

    //验证注册验证码
    public void verifyCode(String mobile, String code, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                     /**手机号码*/       mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(code))                      /**验证码*/         mMap.put("code", code);
        CommonRequest.doGet("/hnn-manage/passprot/verifyRegisterCode", mMap, result);
    }

    //获取忘记密码验证码
    public void getFindCode(String mobile, String words, String captchaKey, String time, String signatureData, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                        /**手机号码*/      mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(words))                         /**滑动验证码验证结果*/      mMap.put("words", words);
        if (!TextUtils.isEmpty(captchaKey))                     /**滑动图片唯一标识*/        mMap.put("captchaKey", captchaKey);
        if (!TextUtils.isEmpty(time))                         /**滑动时间*/      mMap.put("time", time);
        if (!TextUtils.isEmpty(signatureData))                  /**签名数据*/      mMap.put("signatureData", signatureData);
        CommonRequest.doGet("/hnn-manage/passprot/getFindPwdCode", mMap, result);
    }

    //验证忘记密码验证码
    public void verifyfindPwdCode(String mobile, String code, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                     /**手机号码*/       mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(code))                      /**验证码*/         mMap.put("code", code);
        CommonRequest.doGet("/hnn-manage/passprot/verifyfindPwdCode", mMap, result);
    }

    //注册-输入密码
    public void registerUser(String mobile, String password, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                     /**手机号码*/       mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(password))                  /**密码*/         mMap.put("password", password);
        CommonRequest.doPost("/hnn-manage/passprot/add", mMap, result);
    }

    //设置新密码
    public void setNewPassword(String uid, String newPassword, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(uid))                        /**uid*/           mMap.put("uid", uid);
        if (!TextUtils.isEmpty(newPassword))            /**新密码*/          mMap.put("newPassword", newPassword);
        CommonRequest.doPost("/hnn-manage/passprot/updatePassword", mMap, result);
    }

    //登录
    public void loginUser(String loginType, String uid, String code, String phone, String password, String words, String captchaKey, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(loginType))                   /**登录类型*/           mMap.put("loginType", loginType);
        if (!TextUtils.isEmpty(phone))                  /**账号*/           mMap.put("username", phone);
        if (!TextUtils.isEmpty(code))                      /**验证码*/         mMap.put("code", code);
        if (!TextUtils.isEmpty(phone))                     /**手机号码*/        mMap.put("mobile", phone);
        if (!TextUtils.isEmpty(password))                       /**密码*/         mMap.put("password", password);
        if (!TextUtils.isEmpty(words))                         /**滑动验证码验证结果*/      mMap.put("words", words);
        if (!TextUtils.isEmpty(captchaKey))                     /**滑动图片唯一标识*/        mMap.put("captchaKey", captchaKey);
        CommonRequest.doPost("/hnn-manage/passprot/login", mMap, result);
    }

    //登出
    public void logout(String token, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(token))                      /**token*/           mMap.put("token", token);
        CommonRequest.doGet("/hnn-manage/passprot/logout", mMap, result);
    }

    //------------------------------------------------------------------------------
    //获取旧手机验证码
    public void getOldCode(String mobile, String words, String captchaKey, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                        /**手机号码*/      mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(words))                         /**滑动验证码验证结果*/      mMap.put("words", words);
        if (!TextUtils.isEmpty(captchaKey))                     /**滑动图片唯一标识*/        mMap.put("captchaKey", captchaKey);
        CommonRequest.doGet("/hnn-manage/member/getOldCode", mMap, result);
    }
    //验证旧手机验证码
    public void verifyOldCode(String mobile, String code, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                     /**手机号码*/       mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(code))                      /**验证码*/         mMap.put("code", code);
        CommonRequest.doGet("/hnn-manage/member/verifyOldCode", mMap, result);
    }
    //获取新手机验证码
    public void getNewCode(String mobile, String words, String captchaKey, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(mobile))                        /**手机号码*/      mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(words))                         /**滑动验证码验证结果*/      mMap.put("words", words);
        if (!TextUtils.isEmpty(captchaKey))                     /**滑动图片唯一标识*/        mMap.put("captchaKey", captchaKey);
        CommonRequest.doGet("/hnn-manage/member/getNewCode", mMap, result);
    }
    //替换手机号码
    public void UpdateMobile(String uid, String mobile, String code, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(uid))                        /**uid*/           mMap.put("uid", uid);
        if (!TextUtils.isEmpty(mobile))                         /**新手机*/           mMap.put("mobile", mobile);
        if (!TextUtils.isEmpty(code))                         /**新手机验证码*/           mMap.put("code", code);
        // The token is added without an emptiness check, unlike every other key, so the request
        // always carries the current UserHelper token.
        mMap.put("token",UserHelper.getToken());
        CommonRequest.doGet("/hnn-manage/member/updateMobile", mMap, result);
    }

}
