/*
 * Wraps user account and favorites requests: storage config and token fetches, user lookup by
 * phone or token, favorite counts, profile and nickname updates, and adding, listing and deleting
 * favorites. Each method builds a fresh map of its non-empty arguments and passes it, with a fixed
 * path, to CommonRequest, using doGet or doPost per endpoint. updateUserInfo and updateUserNick
 * also insert the stored token from UserHelper, while the favorites calls take uid only from the
 * caller.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class UserInfoApi {

    public static UserInfoApi getInstance() {
        return new UserInfoApi();
    }

    /**
     * 获取OSS配置信息
     *
     * @param callback
     */
    public void getOssInfo(ResultCallback callback) {
        // An empty map is sent; no user id or token goes with this request.
        Map<String, String> params = new HashMap<>();
        CommonRequest.doGet("/hnn-portal/file/getOssInfo", params, callback);
    }

    /**
     * 获取OSS Token值
     *
     * @param callback
     */
    public void getOssToken(ResultCallback callback) {
        // Same shape as getOssInfo; only the path differs.
        Map<String, String> params = new HashMap<>();
        CommonRequest.doGet("/hnn-portal/file/getOssToken", params, callback);
    }

    /**
     * 根据电话号码查询用户信息
     *
     * @param phoneNumber
     * @param callback
     */
    public void selUserInfoByMobie(String phoneNumber, ResultCallback callback) {
        // phoneNumber is sent as mobile; an empty number sends no filter.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("mobile", phoneNumber);
        }
        CommonRequest.doGet("/hnn-manage/passprot/selByMobile", params, callback);
    }

    /**
     * 根据token查询用户信息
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
     * 查询用户收藏条数
     *
     * @param uid
     * @param callback
     */
    public void getUserDataCount(String uid, ResultCallback callback) {
        // Only uid is sent, with no type key.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        CommonRequest.doGet("/hnn-portal/user/getDataCount", params, callback);
    }

    /**
     * 修改用户信息
     *
     * @param uid
     * @param username
     * @param password
     * @param avatar
     * @param realName
     * @param qq
     * @param wangwang
     * @param mobile
     * @param callback
     */
    public void updateUserInfo(String uid, String username, String password,
                               String avatar, String realName, String qq,
                               String wangwang, String mobile,
                               ResultCallback callback) {
        // Only non-empty fields are sent. With uid "7", avatar "a.png" and the rest empty, the map
        // holds uid, avatar and token. An empty argument therefore cannot be used to send a blank
        // value.
        Map<String, String> params = new HashMap<>();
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

        if (!TextUtils.isEmpty(realName)) {
            params.put("realName", realName);
        }

        if (!TextUtils.isEmpty(qq)) {
            params.put("qq", qq);
        }

        if (!TextUtils.isEmpty(wangwang)) {
            params.put("wangwang", wangwang);
        }

        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        // token is put without the empty check, so a null or empty value from UserHelper.getToken
        // still goes into the map.
        params.put("token", UserHelper.getToken());
        CommonRequest.doPost("/hnn-manage/member/update", params, callback);
    }

    public void updateUserNick(String uid, String NewName,
                               ResultCallback callback) {
        // NewName is sent as newName. Like updateUserInfo, this posts with the stored token added.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }

        if (!TextUtils.isEmpty(NewName)) {
            params.put("newName", NewName);
        }
        params.put("token", UserHelper.getToken());
        CommonRequest.doPost("/hnn-manage/member/changeName", params, callback);
    }

    /**
     * 添加收藏
     *
     * @param uid
     * @param type
     * @param itemId
     * @param callback
     */
    public void joinCollect(String uid, String type, String itemId, ResultCallback callback) {
        // uid, type and itemId are each optional here, and the add goes out as a POST.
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
     * 收藏列表
     *
     * @param page
     * @param rows
     * @param uid
     * @param type
     * @param callback
     */
    public void queryCollect(String page, String rows, String uid, String type, ResultCallback callback) {
        // Uses doPost with uid, type and the paging keys, each added only when non-empty. Their
        // insertion order has no effect, since HashMap keeps no order.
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
     * 删除收藏
     */

    public void deleteCollect(String ids, ResultCallback callback) {
        // ids is a single string sent unchanged under the key ids. Deletion uses doGet, unlike add
        // and list, which use doPost.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }
        CommonRequest.doGet("/hnn-portal/favorite/delete", params, callback);
    }

}
