/*
 * Sends account requests: captcha and SMS code fetching, code verification, registration, login,
 * logout, password reset and changing the bound phone number. The code flows are split into a
 * method that asks for a code and a method that checks it, and both take the phone number as
 * mobile. registerUser, setNewPassword and loginUser use CommonRequest.doPost; every other method
 * uses doGet. UpdateMobile is the only method here that adds a value the caller did not pass: the
 * stored token from UserHelper.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录注册相关接口
 */
public class LoginInfoApi {

    /**
     * Each call returns a fresh instance; no state is held.
     */
    public static LoginInfoApi getInstance() {
        return new LoginInfoApi();
    }


    /**
     * 获取图形验证码
     *
     * @param callback
     */
    public void getImageCode(ResultCallback callback) {
        // An empty map is passed to the params overload of doGet, so the request carries no query
        // values.
        Map<String, String> params = new HashMap<>();
        CommonRequest.doGet("/hnn-manage/passprot/getCaptcha", params, callback);
    }

    /**
     * 注册获取短信验证码
     *
     * @param phoneNumber
     * @param imageCode
     * @param key
     * @param callback
     */
    public void getCode(String phoneNumber, String imageCode, String key, String stamp, String signatureData, ResultCallback callback) {
        // The caller-side names differ from the keys sent: phoneNumber goes out as mobile,
        // imageCode as words, key as captchaKey and stamp as time. stamp and signatureData are
        // copied as given; this method neither computes nor checks them.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(imageCode)) {
            params.put("words", imageCode);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("captchaKey", key);
        }
        if (!TextUtils.isEmpty(stamp)) {
            params.put("time", stamp);
        }
        if (!TextUtils.isEmpty(signatureData)) {
            params.put("signatureData", signatureData);
        }
        CommonRequest.doGet("/hnn-manage/passprot/getRegisterCodeData", params, callback);
    }

    /**
     * 验证注册的短信验证码
     *
     * @param phoneNumber
     * @param code
     * @param callback
     */
    public void verifyCode(String phoneNumber, String code, ResultCallback callback) {
        // Only mobile and code are sent; nothing from the captcha step is repeated here.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }

        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        CommonRequest.doGet("/hnn-manage/passprot/verifyRegisterCode", params, callback);

    }

    /**
     * 找回密码获取短信验证码
     *
     * @param phoneNumber
     * @param ImageCode
     * @param key
     * @param callback
     */
    public void getFindCode(String phoneNumber, String ImageCode, String key, String stamp, String signatureData, ResultCallback callback) {
        // Uses the same key mapping as getCode, including time and signatureData, but targets the
        // password reset code path.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(ImageCode)) {
            params.put("words", ImageCode);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("captchaKey", key);
        }
        if (!TextUtils.isEmpty(stamp)) {
            params.put("time", stamp);
        }
        if (!TextUtils.isEmpty(signatureData)) {
            params.put("signatureData", signatureData);
        }
        CommonRequest.doGet("/hnn-manage/passprot/getFindPwdCode", params, callback);
    }

    /**
     * 验证找回密码的短信验证码
     *
     * @param phoneNumber
     * @param code
     * @param callback
     */
    public void verifyfindPwdCode(String phoneNumber, String code, ResultCallback callback) {
        // Mirrors verifyCode with the same two keys; only the path differs.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }

        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        CommonRequest.doGet("/hnn-manage/passprot/verifyfindPwdCode", params, callback);
    }

    /**
     * 调用注册接口
     *
     * @param phoneNumber
     * @param password
     * @param callback
     */
    public void registerUser(String phoneNumber, String password, ResultCallback callback) {
        // The password is sent exactly as given through doPost, with no hashing or length check in
        // this method.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        CommonRequest.doPost("/hnn-manage/passprot/add", params, callback);
    }

    /**
     * 调用修改密码接口
     *
     * @param uid
     * @param password
     * @param callback
     */
    public void setNewPassword(String uid, String password, ResultCallback callback) {
        // The password argument goes out under the key newPassword, and uid identifies the
        // account. No token or old password is added.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("newPassword", password);
        }
        CommonRequest.doPost("/hnn-manage/passprot/updatePassword", params, callback);
    }


    /**
     * 调用登录接口
     *
     * @param loginType
     * @param reserved    未使用
     * @param code
     * @param phoneNumber 同时作为用户名和手机号提交
     * @param password
     * @param imageCode
     * @param key
     * @param callback
     */
    public void loginUser(String loginType, String reserved, String code, String phoneNumber, String password, String imageCode, String key,
                          ResultCallback callback) {
        // phoneNumber is written twice, under username and under mobile, so both keys are present
        // together or both absent. code, password, words and captchaKey are each sent whenever
        // they are non-empty, with no check against loginType.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(loginType)) {
            params.put("loginType", loginType);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("username", phoneNumber);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(imageCode)) {
            params.put("words", imageCode);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("captchaKey", key);
        }
        CommonRequest.doPost("/hnn-manage/passprot/login", params, callback);
    }


    /**
     * 调用注销接口
     *
     * @param token
     * @param callback
     */
    public void logout(String token, ResultCallback callback) {
        // With an empty token, the request is sent with no parameters at all.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        CommonRequest.doGet("/hnn-manage/passprot/logout", params, callback);
    }


    /**
     * 获取旧号码修改短信验证码
     *
     * @param callback
     */
    public void getOldCode(String phoneNumber, String imageCode, String key, ResultCallback callback) {
        // Sends the same three captcha keys as getCode, but without time or signatureData.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(imageCode)) {
            params.put("words", imageCode);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("captchaKey", key);
        }
        CommonRequest.doGet("/hnn-manage/member/getOldCode", params, callback);
    }

    /**
     * 验证旧手机号收到的验证码
     *
     * @param phoneNumber
     * @param code
     * @param callback
     */
    public void verifyOldCode(String phoneNumber, String code, ResultCallback callback) {
        // Uses the same two keys as verifyCode, sent to the member path.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }

        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        CommonRequest.doGet("/hnn-manage/member/verifyOldCode", params, callback);
    }

    /**
     * 获取新手机号修改验证码
     *
     * @param phoneNumber
     * @param imageCode
     * @param key
     * @param callback
     */
    public void getNewCode(String phoneNumber, String imageCode, String key, ResultCallback callback) {
        // Sends the same key set as getOldCode; only the path differs.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(imageCode)) {
            params.put("words", imageCode);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("captchaKey", key);
        }
        CommonRequest.doGet("/hnn-manage/member/getNewCode", params, callback);
    }

    /**
     * 提交新手机号修改，新号码替代旧号码
     *
     * @param uid
     * @param phoneNumber
     * @param smsCode
     * @param callback
     */
    public void UpdateMobile(String uid, String phoneNumber, String smsCode, ResultCallback callback) {
        // smsCode is sent under the key code, alongside uid and the new mobile.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        if (!TextUtils.isEmpty(smsCode)) {
            params.put("code", smsCode);
        }
        // The token is added without the empty check used for the keys above. Whatever
        // UserHelper.getToken returns, including null or an empty string, goes into the map.
        params.put("token", UserHelper.getToken());
        CommonRequest.doGet("/hnn-manage/member/updateMobile", params, callback);
    }
}
