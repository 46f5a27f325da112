/*
 * Wraps the home screen requests: ad lists, the site list and new shop recommendations. Each
 * request is built as a map of optional keys and sent through CommonRequest.doGet to the given
 * callback. A key is added only for a non-empty argument, and every call is independent of the
 * others.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页相关接口
 */
public class HomeInfoApi {

    public static HomeInfoApi getInstance() {
        return new HomeInfoApi();
    }


    /**
     * Sends at most the marker key, to the same ad list path that getHomeSearchList uses with its
     * paging keys.
     */
    public void getHomeList(String rows, String type, String marker, ResultCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(marker)) {
            params.put("marker", marker);
        }
        Log.i("test============", "首页 加载数据参数==" + params.toString());
        CommonRequest.doGet("/hnn-portal/ad/list", params, callback);
    }

    public void getHomeSearchList(String page, String rows, String marker, ResultCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(rows)) {
            params.put("rows", rows);
        }
        if (!TextUtils.isEmpty(marker)) {
            params.put("marker", marker);
        }
        Log.i("test============", "首页 加载数据参数==" + params.toString());
        CommonRequest.doGet("/hnn-portal/ad/list", params, callback);
    }

    /**
     * 获取站点列表
     *
     * @param callback
     */
    public void getSiteList(ResultCallback callback) {
        // Uses the doGet overload that takes no parameter map.
        CommonRequest.doGet("/hnn-manage/domain/list", callback);
    }

    /**
     * 新铺推荐
     *
     * @param page
     * @param rows
     * @param domainId
     * @param vipGrade
     * @param callback
     */
    public void getNewShopList(String page, String rows, String domainId, String vipGrade, ResultCallback callback) {
        // vipGrade is forwarded as text. Leaving it or domainId empty drops that filter from the
        // request entirely.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(rows)) {
            params.put("rows", rows);
        }
        if (!TextUtils.isEmpty(domainId)) {
            params.put("domainId", domainId);
        }
        if (!TextUtils.isEmpty(vipGrade)) {
            params.put("vipGrade", vipGrade);
        }
        CommonRequest.doGet("/hnn-portal/goods/newGoods", params, callback);
    }
}
