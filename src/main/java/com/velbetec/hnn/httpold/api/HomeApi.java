/*
 * Wraps the home-page requests: ad list, paged ad search, newly listed goods and the site list.
 * Each method copies its non-empty arguments into a map and issues a GET through CommonRequest,
 * which delivers the outcome to the given ResultCallback.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;

import java.util.HashMap;
import java.util.Map;

//首页
public class HomeApi {
    /**
     * Returns a new stateless instance on each call. Every method just builds a parameter map and
     * hands it to CommonRequest.
     */
    public static HomeApi getInstance() {
        return new HomeApi();
    }

    //首页数据
    public void getHomeList(String page, String rows, String marker, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so a blank argument leaves its key out
        // of the query instead of sending it empty.
        if (!TextUtils.isEmpty(marker))         mMap.put("marker", marker);
        Log.i("test============", "首页 加载数据参数==" + mMap.toString());
        CommonRequest.doGet("/hnn-portal/ad/list", mMap, result);
    }

    /**
     * Uses the same ad-list path as getHomeList, but also forwards page and rows when they are
     * present.
     */
    public void getHomeSearchList(String page, String rows, String marker, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(page))           mMap.put("page", page);
        if (!TextUtils.isEmpty(rows))           mMap.put("rows", rows);
        if (!TextUtils.isEmpty(marker))         mMap.put("marker", marker);
        Log.i("test============", "首页 加载数据参数==" + mMap.toString());
        CommonRequest.doGet("/hnn-portal/ad/list", mMap, result);
    }

    //上新好物
    public void getNewShopList(String page, String rows, String domainId, String vipGrade, ResultCallback result) {
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(page))           mMap.put("page", page);
        if (!TextUtils.isEmpty(rows))           mMap.put("rows", rows);
        if (!TextUtils.isEmpty(domainId))       mMap.put("domainId", domainId);
        if (!TextUtils.isEmpty(vipGrade))       mMap.put("vipGrade", vipGrade);
        CommonRequest.doGet("/hnn-portal/goods/newGoods", mMap, result);

    }


    //获取站点列表
    public void getSiteList( ResultCallback result) {
        // Uses the CommonRequest.doGet overload without a map, so this request sends no
        // parameters.
        CommonRequest.doGet("/hnn-manage/domain/list", result);
    }
}
