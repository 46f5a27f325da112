/*
 * Builds query maps for goods search, daily new goods, goods detail and category lists, and sends
 * each one as a GET through CommonRequest, handing the result to the caller's callback. Every
 * argument is optional: a null or empty string is left out of the map instead of being sent empty,
 * so callers pass null for filters they do not use. The class holds no state, and getInstance
 * builds a fresh object on each call.
 */
package com.velbetec.hnn.presenter.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.http.CommonRequest;
import com.velbetec.hnn.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品信息
 */

public class GoodsInfoApi {
    /**
     * No shared instance is kept; since the methods use no fields, a new object per call behaves
     * the same as a reused one.
     */
    public static GoodsInfoApi getInstance(){
        return new GoodsInfoApi();
    }

    //热卖服饰
    //page	请求的页数
    //rows	每页的条数
    //keyword	关键字
    //domainId	城市ID
    //orderIndex	排序方式
    //minPrice	最低价格
    //maxPrice	最高价格
    //categoryId	分类ID
    //marketId	市场ID
    public void getShopListByKey(String page, String rows, String keyword,String domainId,String orderIndex
    ,String minPrice,String maxPrice,String categoryId,String marketId,ResultCallback callback){
        // Each filter is added only when non-empty. For example, passing only keyword "shirt" and
        // page "1" yields a map with just those two entries. Price bounds are forwarded as given,
        // with no check that min is below max.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        if (!TextUtils.isEmpty(orderIndex))
            params.put("orderIndex", orderIndex);
        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);
        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);
        if (!TextUtils.isEmpty(categoryId))
            params.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(marketId))
            params.put("marketId", marketId);
        // Logs the final map under the tag "test", which shows exactly which filters were sent.
        Log.i("test",params.toString());
        CommonRequest.doGet("/hnn-portal/goods/search", params, callback);
    }

    //每日新款（全部新品）
    //page	请求的页数
    //rows	每页的条数
    //domainId	城市ID
    //orderIndex	排序方式
    //marketId	市场ID
    //categoryId	分类iD
    //beginTime	开始时间
    //endTime	结束时间
    public void getDailyNewGoods(String page, String rows,String domainId,String orderIndex
            ,String beginTime,String endTime,String categoryId,String marketId,ResultCallback callback){
        // Uses the same optional-parameter pattern as the search. The begin and end times are
        // forwarded as strings in whatever format the caller supplies.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(rows))
            params.put("rows", rows);

        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        if (!TextUtils.isEmpty(orderIndex))
            params.put("orderIndex", orderIndex);
        if (!TextUtils.isEmpty(beginTime))
            params.put("beginTime", beginTime);
        if (!TextUtils.isEmpty(endTime))
            params.put("endTime", endTime);
        if (!TextUtils.isEmpty(categoryId))
            params.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(marketId))
            params.put("marketId", marketId);
        Log.i("test",params.toString());
        CommonRequest.doGet("/hnn-portal/goods/mrxk", params, callback);
    }

    //商品详情
    public void getGoodsDetail(String id,String uid, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        // uid is added only when given, so a request without it carries just the goods id.
        if (!TextUtils.isEmpty(uid))
            params.put("uid", uid);
        CommonRequest.doGet("/hnn-portal/goods/info", params, callback);
    }


    /**
     * Lists categories under a parent for a city. Unlike the other calls here, it goes to the
     * hnn-manage path rather than hnn-portal.
     */
    public void getTypelist(String parentCid,String domainId, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(parentCid))
            params.put("parentCid", parentCid);
        if (!TextUtils.isEmpty(domainId))
            params.put("domainId", domainId);
        CommonRequest.doGet("/hnn-manage/category/selByParentCidAndDomainId", params, callback);
    }

}
