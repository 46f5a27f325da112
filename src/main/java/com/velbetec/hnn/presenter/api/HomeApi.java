/*
 * Sends the home screen requests: the ad list by marker, a paged variant of the same list,
 * new-goods stalls by city and VIP grade, and the site list. All of them are GETs through
 * CommonRequest, and empty or null arguments are left out of the query.
 */
package com.velbetec.hnn.presenter.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.http.CommonRequest;
import com.velbetec.hnn.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class HomeApi {
    public static HomeApi getInstance() {
        return new HomeApi();
    }

    //"page"、"rows"不传，只传"marker"
    public void getHomeList(String page, String rows, String marker, ResultCallback callback) {

        // page and rows are accepted but never sent; only marker reaches the server.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(marker))
            params.put("marker", marker);
        Log.i("test============", "首页 加载数据参数==" + params.toString());
        CommonRequest.doGet("/hnn-portal/ad/list", params, callback);
    }

    /**
     * Hits the same ad list endpoint as getHomeList but also forwards page and rows when they are
     * non-empty.
     */
    public void getHomeSearchList(String page, String rows, String marker, ResultCallback callback) {

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(marker))
            params.put("marker", marker);
        Log.i("test============", "首页 加载数据参数==" + params.toString());
        CommonRequest.doGet("/hnn-portal/ad/list", params, callback);
    }

    //新品档口
    //page  请求的页数
    //rows  每页的条数
    //domainId  城市ID
    //vipGrade  vip级别
    public void getNewShopList(String page, String rows, String domainId, String vipGrade, ResultCallback callback) {
        // Each of page, rows, domainId and vipGrade is sent only when non-empty, so with all of
        // them null the request has no query fields.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        if (!TextUtils.isEmpty(vipGrade))
            params.put("vipGrade", vipGrade);
        CommonRequest.doGet("/hnn-portal/goods/newGoods", params, callback);
    }


    public void getSiteList(ResultCallback callback) {
        // Uses the doGet overload without a parameter map, since the site list takes no arguments.
        CommonRequest.doGet("/hnn-manage/domain/list", callback);
    }
}
