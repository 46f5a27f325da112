/*
 * Sends the stall-related GET requests: markets and floors for a city, stall lists, popular
 * stalls, stall search, a stall's goods and stall detail. Each method copies its non-empty
 * arguments into a query map and calls CommonRequest.doGet with the caller's callback; null or
 * empty arguments are left out. Market and floor lists go to hnn-manage paths and the rest go to
 * hnn-portal. getStallDetail is the only method that reads stored user data.
 */
package com.velbetec.hnn.presenter.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.helper.UserHelper;
import com.velbetec.hnn.http.CommonRequest;
import com.velbetec.hnn.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 摊位
 */
public class StallInfoApi {
    /**
     * Returns a fresh object per call; with no fields, any instance behaves the same.
     */
    public static StallInfoApi getInstance() {
        return new StallInfoApi();
    }

    /**
     * Markets are filtered by city only, and an empty domainId sends no filter at all.
     */
    public void findMarketList(String domainId, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        CommonRequest.doGet("/hnn-manage/market/list", params, callback);
    }

    /**
     * queryIndex and id are optional extra filters on the stall list, and the final map is logged
     * under "test".
     */
    public void findStallList(String page, String rows, String domainId, String queryIndex, String id,ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        if (!TextUtils.isEmpty(queryIndex))
            params.put("queryIndex", queryIndex);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        Log.i("test",params.toString());
        CommonRequest.doGet("/hnn-portal/shops/list", params, callback);
    }

    //获取市场楼层
    public void findStallFloor(String marketId, ResultCallback callback) {
        // Floors are requested per market id; with an empty id the request carries no parameters.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(marketId))
            params.put("marketId", marketId);
        CommonRequest.doGet("/hnn-manage/shopFloor/list", params, callback);
    }

    //获取人气摊位
    public void getStallPhList(String page, String rows, String domainId, String uid, ResultCallback callback) {
        // uid is sent only when given, so the same call works with or without a user id.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        if (!TextUtils.isEmpty(uid))
            params.put("uid", uid);
        CommonRequest.doGet("/hnn-portal/shops/shopRank", params, callback);
    }

    //搜索
    public void seachStallList(String page, String rows, String domainId, String uid,String keyword,String orderIndex
    ,String categoryId,String marketId,String floorId,ResultCallback callback) {
        // Takes nine optional filters. For example, page "1", rows "20" and keyword "coat" with
        // the rest null yields a three-entry map. floorId is a filter that the goods search in
        // GoodsInfoApi does not take.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        if (!TextUtils.isEmpty(uid))
            params.put("uid", uid);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(orderIndex))
            params.put("orderIndex", orderIndex);
        if (!TextUtils.isEmpty(categoryId))
            params.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(marketId))
            params.put("marketId", marketId);
        if (!TextUtils.isEmpty(floorId))
            params.put("floorId", floorId);
        Log.i("test",params.toString());
        CommonRequest.doGet("/hnn-portal/shops/search", params, callback);
    }



    //获取档口对应商品
    public void findGoodsByShopId(String page, String rows, String shopId, String minPrice,
                                  String keyword, String orderIndex, String maxPrice, String categoryId, ResultCallback callback) {
        // The argument order does not group related fields: minPrice comes before keyword and
        // maxPrice after orderIndex. Callers must therefore match by position, since all of them
        // are Strings and a swap would not be caught.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);
        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(orderIndex))
            params.put("orderIndex", orderIndex);
        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);
        if (!TextUtils.isEmpty(categoryId))
            params.put("categoryId", categoryId);
        CommonRequest.doGet("/hnn-portal/shops/findGoodsbyShopId", params, callback);
    }



    //按档口和类型获取商品
    //        page	请求的页数
    //        rows	每页的条数
    //        shopId	档口id
    //        type	商品类型
    //        keyword	关键字搜索
    public void findGoodsListbyShopIdAndType(String page, String rows, String shopId, String type,
                                             String keyword,ResultCallback callback) {
        // Lists a stall's goods filtered by type on a separate endpoint, with keyword as an
        // optional narrowing.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);
        if (!TextUtils.isEmpty(type))
            params.put("type", type);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        CommonRequest.doGet("/hnn-portal/shops/appFindGoodsListbyShopIdAndType", params, callback);
    }

    //档口详情
    public void getStallDetail(String id, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        // The uid comes from stored user data, not from the caller. It is read twice and added
        // only when an id is stored, so without one the detail is requested with the stall id
        // alone.
        if (!TextUtils.isEmpty(UserHelper.getUserId()))
            params.put("uid", UserHelper.getUserId());
        CommonRequest.doGet("/hnn-portal/shops/info", params, callback);
    }
}
