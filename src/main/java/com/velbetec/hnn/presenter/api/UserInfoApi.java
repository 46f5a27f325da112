/*
 * Builds parameter maps for the OSS, user-profile and favorite endpoints and hands each map to
 * CommonRequest.doGet or doPost, together with the caller's ResultCallback. Every method has the
 * same shape. It creates a fresh HashMap, adds a key only for each non-empty argument
 * (TextUtils.isEmpty treats null and "" alike), then makes one request call. No method reads
 * instance state, so any instance behaves like any other. Only updateUserInfo and updateUserNick
 * add the token from UserHelper, and they add it without a check.
 */
package com.velbetec.hnn.presenter.api;

import android.text.TextUtils;

import com.velbetec.hnn.helper.UserHelper;
import com.velbetec.hnn.http.CommonRequest;
import com.velbetec.hnn.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class UserInfoApi {
    /**
     * A new object is returned on every call; since the class has no fields, this costs only an
     * allocation.
     */
    public static UserInfoApi getInstance() {
        return new UserInfoApi();
    }

    /**
     * 阿里云账号
     *
     * @param callback
     */
    public void getOssInfo(ResultCallback callback) {
        // The map stays empty, so this request carries no parameters of its own; getOssToken below
        // works the same way.
        Map<String, String> params = new HashMap<>();
        CommonRequest.doGet("/hnn-portal/file/getOssInfo", params, callback);

    }

    /**
     * 阿里云token
     *
     * @param callback
     */
    public void getOssToken(ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        CommonRequest.doGet("/hnn-portal/file/getOssToken", params, callback);

    }

    /**
     * 通过电话号码查找用户信息
     *
     * @param number
     * @param callback
     */
    public void selUserInfoByMobie(String number, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        // An empty or null number adds no mobile key at all, rather than sending an empty value.
        if (!TextUtils.isEmpty(number)) {
            params.put("mobile", number);
        }
        CommonRequest.doGet("/hnn-manage/passprot/selByMobile", params, callback);
    }

    /**
     * 通过token查找用户信息
     *
     * @param token
     * @param callback
     */
    public void selUserInfoByToken(String token, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        CommonRequest.doGet("/hnn-manage/passprot/selByToken", params, callback);
    }
    /**
     * @param uid
     * @param callback
     */
    public void getUserDataCount(String uid, ResultCallback callback) {
        // Uses the same skip-if-empty rule as the other methods, so a null uid sends a request
        // with an empty map.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        CommonRequest.doGet("/hnn-portal/user/getDataCount", params, callback);
    }
    /**
     * 编辑资料
     *
     * @param uid
     * @param username
     * @param password
     * @param avatar
     * @param name
     * @param qqNumber
     * @param weChatNumber
     * @param number
     * @param callback
     */
    public void updateUserInfo(String uid, String username, String password, String avatar, String name, String qqNumber,
                               String weChatNumber, String number, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        // For example, uid "7" with avatar "" and every other optional argument null yields a map
        // holding only uid=7 plus the token.
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(username)) {
            params.put("username", username);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }
        // The key names differ from the Java parameter names: name is sent as realName,
        // weChatNumber as wangwang and number as mobile.
        if (!TextUtils.isEmpty(name)) {
            params.put("realName", name);
        }
        if (!TextUtils.isEmpty(qqNumber)) {
            params.put("qq", qqNumber);
        }
        if (!TextUtils.isEmpty(weChatNumber)) {
            params.put("wangwang", weChatNumber);
        }
        if (!TextUtils.isEmpty(number)) {
            params.put("mobile", number);
        }
        // Unlike the optional fields, the token is put without an emptiness check, so the key is
        // always present whatever UserHelper.getToken returns.
        params.put("token", UserHelper.getToken());
        CommonRequest.doPost("/hnn-manage/member/update", params, callback);
    }

    /**
     * 修改昵称
     *
     * @param uid
     * @param name
     * @param callback
     */
    public void updateUserNick(String uid, String name, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(name)) {
            // The nickname goes out under the key newName, and the token is added after it in the
            // same way as in updateUserInfo.
            params.put("newName", name);
        }
        params.put("token", UserHelper.getToken());
        CommonRequest.doPost("/hnn-manage/member/changeName", params, callback);
    }

    /**
     * 收藏
     *
     * @param uid
     * @param type
     * @param itemId
     * @param callback
     */

    public void joinCollect(String uid, String type, String itemId, ResultCallback callback) {
        // No token is added here, so the request identifies the user only through the uid key,
        // when one is given.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(itemId)) {
            params.put("itemId", itemId);
        }
        CommonRequest.doPost("/hnn-portal/favorite/add", params, callback);
    }

    /**
     * 我的收藏
     *
     * @param page
     * @param rows
     * @param uid
     * @param type
     * @param callback
     */
    public void queryCollect(String page, String rows, String uid, String type, ResultCallback callback) {
        // Page and rows arrive as strings and are passed through unchanged; no numeric check or
        // default is applied here.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(rows)) {
            params.put("rows", rows);
        }
        CommonRequest.doPost("/hnn-portal/favorite/show", params, callback);
    }

    /**
     * 取消收藏
     *
     * @param ids
     * @param callback
     */

    public void deleteCollect(String ids, ResultCallback callback) {
        // The ids string is sent as given under a single key. This call uses GET, while adding and
        // listing favorites use POST.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }
        CommonRequest.doGet("/hnn-portal/favorite/delete", params, callback);
    }


}
