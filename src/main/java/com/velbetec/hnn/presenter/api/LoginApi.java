/*
 * Wraps the account endpoints: the image captcha, SMS codes for registration, password reset and
 * phone change, plus register, login, logout, and password and phone updates. Each method maps its
 * arguments to the server's field names, drops null or empty ones, and sends the request through
 * CommonRequest to the caller's callback. Register, set password and login are POSTs; all others
 * are GETs. Only UpdateMobile reads stored state, taking the token from UserHelper.
 */
package com.velbetec.hnn.presenter.api;

import android.text.TextUtils;

import com.velbetec.hnn.helper.UserHelper;
import com.velbetec.hnn.http.CommonRequest;
import com.velbetec.hnn.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录注册
 */

public class LoginApi {
    //获取Api实例
    public static LoginApi getInstance() {
        // Returns a new object each time; the class keeps no fields, so instances are
        // interchangeable.
        return new LoginApi();
    }

    //注册:获取图形验证码
    public void getImageCode(ResultCallback callback) {
        // Passes an empty map rather than no map, so the parameter overload of doGet is used with
        // no query fields.
        CommonRequest.doGet("/hnn-manage/passprot/getCaptcha", new HashMap<String, String>(), callback);
    }

    //注册:获取验证码
    public void getCode(String phone, String imageCode, String imageToken, ResultCallback callback) {
        // The phone goes out as "mobile", the typed captcha answer as "words" and the captcha
        // token as "captchaKey"; the same three names recur in every code request below.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(imageCode))
            params.put("words", imageCode);
        if (!TextUtils.isEmpty(imageToken))
            params.put("captchaKey", imageToken);
        CommonRequest.doGet("/hnn-manage/passprot/getRegisterCode", params, callback);

    }

    //注册:效验验证码
    public void verifyCode(String phone, String code, ResultCallback callback) {
        // Pairs the SMS code with the phone it was sent to. As with every field here, either one
        // is omitted when empty rather than rejected in this layer.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(code))
            params.put("code", code);
        CommonRequest.doGet("/hnn-manage/passprot/verifyRegisterCode", params, callback);
    }

    //忘记密码:获取验证码
    public void getFindCode(String phone, String imageCode, String imageToken, ResultCallback callback) {
        // Same fields as the registration code request, but sent to the password-reset code
        // endpoint.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(imageCode))
            params.put("words", imageCode);
        if (!TextUtils.isEmpty(imageToken))
            params.put("captchaKey", imageToken);
        CommonRequest.doGet("/hnn-manage/passprot/getFindPwdCode", params, callback);

    }


    //忘记密码:效验验证码
    public void verifyfindPwdCode(String phone, String code, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(code))
            params.put("code", code);
        CommonRequest.doGet("/hnn-manage/passprot/verifyfindPwdCode", params, callback);
    }


    //注册
    public void registerUser(String phone, String password, ResultCallback callback) {
        // Posts the phone and password under "mobile" and "password"; this method does no checking
        // on either value.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(password))
            params.put("password", password);
        CommonRequest.doPost("/hnn-manage/passprot/add", params, callback);
    }

    //设置新密码
    public void setNewPassword(String uid, String newPassword, ResultCallback callback) {
        // Posts the user id with the new password; neither an old password nor a code is part of
        // this request.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid))
            params.put("uid", uid);
        if (!TextUtils.isEmpty(newPassword))
            params.put("newPassword", newPassword);
        CommonRequest.doPost("/hnn-manage/passprot/updatePassword", params, callback);
    }


    //登录
    public void loginUser(String loginType, String loginExtra, String code, String user,
                          String password, String imageCode, String imageToken, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Only non-empty fields are posted, so one method covers several login styles. For
        // example, with user and password given and code null, the map holds loginType, username,
        // mobile and password.
        if (!TextUtils.isEmpty(loginType))//登录方式
            params.put("loginType", loginType);
        //loginExtra 不上传

        if (!TextUtils.isEmpty(user))
            params.put("username", user);//用户名
        if (!TextUtils.isEmpty(code))
            params.put("code", code);//验证码
        // The same user value is sent twice, as "username" and as "mobile", so the server receives
        // it under both names.
        if (!TextUtils.isEmpty(user))
            params.put("mobile", user);//手机
        if (!TextUtils.isEmpty(password))
            params.put("password", password);//密码
        if (!TextUtils.isEmpty(imageCode))
            params.put("words", imageCode);
        if (!TextUtils.isEmpty(imageToken))
            params.put("captchaKey", imageToken);
        CommonRequest.doPost("/hnn-manage/passprot/login", params, callback);
    }

    //登出
    public void logout(String token, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        // The token is passed in by the caller rather than read from UserHelper.
        if (!TextUtils.isEmpty(token))
            params.put("token", token);
        CommonRequest.doGet("/hnn-manage/passprot/logout", params, callback);
    }


    //更改手机  旧手机号获取验证码
    public void getOldCode(String phone, String imageCode, String imageToken, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(imageCode))
            params.put("words", imageCode);
        if (!TextUtils.isEmpty(imageToken))
            params.put("captchaKey", imageToken);
        // These member endpoints for the old phone number take the same field names as the
        // registration ones.
        CommonRequest.doGet("/hnn-manage/member/getOldCode", params, callback);

    }

    //更改手机  旧手机号效验验证码
    public void verifyOldCode(String phone, String code, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(code))
            params.put("code", code);
        CommonRequest.doGet("/hnn-manage/member/verifyOldCode", params, callback);
    }


    //更改手机  新手机号获取验证码
    public void getNewCode(String phone, String imageCode, String imageToken, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phone))
            params.put("mobile", phone);
        if (!TextUtils.isEmpty(imageCode))
            params.put("words", imageCode);
        if (!TextUtils.isEmpty(imageToken))
            params.put("captchaKey", imageToken);
        CommonRequest.doGet("/hnn-manage/member/getNewCode", params, callback);

    }


    /**
     * Sends uid, the new mobile number and the code, plus the stored token.
     */
    public void UpdateMobile(String uid, String mobile, String code, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid))
            params.put("uid", uid);
        if (!TextUtils.isEmpty(mobile))
            params.put("mobile", mobile);
        if (!TextUtils.isEmpty(code))
            params.put("code", code);

        // The token is added unconditionally, unlike every other field. When no token is stored,
        // an empty "token" value is sent, because getToken defaults to an empty string.
        params.put("token", UserHelper.getToken());

        CommonRequest.doGet("/hnn-manage/member/updateMobile", params, callback);
    }
}
