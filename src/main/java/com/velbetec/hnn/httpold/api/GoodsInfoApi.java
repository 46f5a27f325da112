/*
 * Builds query maps for goods searches, the daily new goods list and category lookups, and hands
 * each one to CommonRequest.doGet with a fixed server path and the caller's ResultCallback. Each
 * method copies only the arguments that are neither null nor empty into a fresh HashMap, so a
 * filter the caller leaves out is dropped from the request rather than sent blank. No state is
 * kept between calls, and results reach the caller only through the callback, since every method
 * returns void.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品模块相关接口
 */
public class GoodsInfoApi {

    /**
     * Returns a new instance on every call; nothing is cached or shared between instances.
     */
    public static GoodsInfoApi getInstance() {
        return new GoodsInfoApi();
    }

    /**
     * 查询商品列表
     *
     * @param page
     * @param rows
     * @param keyword
     * @param domainId
     * @param orderIndex
     * @param minPrice
     * @param maxPrice
     * @param categoryId
     * @param marketId
     * @param callback
     */
    public void getShopListByKey(String page, String rows, String keyword, String domainId, String orderIndex, String minPrice, String maxPrice, String categoryId, String marketId,
                                 ResultCallback callback) {
        // Filters are independent. Passing only keyword, for example, yields a map with the single
        // entry keyword, and the request carries no page or rows. Values stay strings, so price
        // bounds such as "10" and "50" pass through unparsed and are not compared with each other.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(rows)) {
            params.put("rows", rows);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(domainId)) {
            params.put("domainId", domainId);
        }
        if (!TextUtils.isEmpty(orderIndex)) {
            params.put("orderIndex", orderIndex);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }

        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }

        if (!TextUtils.isEmpty(categoryId)) {
            params.put("categoryId", categoryId);
        }

        if (!TextUtils.isEmpty(marketId)) {
            params.put("marketId", marketId);
        }

        // The full parameter map is written to the info log under tag test before the request goes
        // out.
        Log.i("test", params.toString());

        CommonRequest.doGet("/hnn-portal/goods/search", params, callback);
    }

    /**
     * 每日新款查询
     *
     * @param page
     * @param rows
     * @param domainId
     * @param orderIndex
     * @param beginTime
     * @param endTime
     * @param CategoryId
     * @param MarketId
     * @param callback
     */

    public void getDailyNewGoods(String page, String rows, String domainId, String orderIndex, String beginTime, String endTime, String CategoryId, String MarketId, ResultCallback callback) {
        // CategoryId and MarketId arrive capitalised but are stored under the lower-case keys
        // categoryId and marketId, the same keys the search method uses. beginTime and endTime are
        // forwarded as given, with no format check.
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
        if (!TextUtils.isEmpty(orderIndex)) {
            params.put("orderIndex", orderIndex);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            params.put("beginTime", beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(CategoryId)) {
            params.put("categoryId", CategoryId);
        }
        if (!TextUtils.isEmpty(MarketId)) {
            params.put("marketId", MarketId);
        }

        Log.i("test", params.toString());
        CommonRequest.doGet("/hnn-portal/goods/mrxk", params, callback);
    }


    /**
     * 查询分类接口
     */

    public void getTypelist(String parentCid,String domainId,ResultCallback callback){
        // Both arguments are optional, so with neither set the request carries no parameters.
        // Unlike the two goods queries above, this one targets the manage service path and is not
        // logged.
        Map<String,String> params =new HashMap<>();
        if (!TextUtils.isEmpty(parentCid)) {
            params.put("parentCid", parentCid);
        }
        if (!TextUtils.isEmpty(domainId)) {
            params.put("domainId", domainId);
        }

        CommonRequest.doGet("/hnn-manage/category/selByParentCidAndDomainId",params,callback);
    }


}
