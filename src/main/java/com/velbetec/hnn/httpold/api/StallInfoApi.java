/*
 * Issues shop requests: market and floor lists, shop lists, search and ranking, goods listed by
 * shop, and the detail view of one shop. Each method collects its non-empty arguments into a new
 * map and calls CommonRequest.doGet with a fixed path, so every request here is a GET. Several
 * methods rename arguments on the way out. getStallDetail also adds the stored user id from
 * UserHelper when one is present.
 */
package com.velbetec.hnn.httpold.api;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.httpold.CommonRequest;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class StallInfoApi {

    /**
     * Returns a new instance on each call; there is no shared instance or state.
     */
    public static StallInfoApi getInstance() {
        return new StallInfoApi();
    }

    /**
     * The id argument is sent under the key domainId.
     */
    public void findMarketList(String id,ResultCallback callback) {
        Map<String,String> params=new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("domainId", id);
        }
        CommonRequest.doGet("/hnn-manage/market/list",params,callback);
    }

    /**
     * 店铺查询
     *
     * @param page
     * @param rows
     * @param domainId
     * @param queryIndex
     * @param id
     * @param callback
     */
    public void findStallList(String page, String rows, String domainId, String queryIndex, String id, ResultCallback callback) {
        // id and queryIndex are sent under their own names next to the paging keys. With every
        // argument empty, the request carries no query.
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
        if (!TextUtils.isEmpty(queryIndex)) {
            params.put("queryIndex", queryIndex);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        Log.i("test", params.toString());
        CommonRequest.doGet("/hnn-portal/shops/list", params, callback);
    }

    /**
     * 查询楼栋接口
     *
     * @param marketId
     * @param callback
     */
    public void findStallFloor(String marketId, ResultCallback callback) {
        // Floors are looked up by marketId only; an empty id sends no filter.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(marketId)) {
            params.put("marketId", marketId);
        }
        CommonRequest.doGet("/hnn-manage/shopFloor/list", params, callback);
    }

    /**
     * 店铺排行
     *
     * @param page
     * @param rows
     * @param domainId
     * @param uid
     * @param callback
     */
    public void getStallPhList(String page, String rows, String domainId, String uid, ResultCallback callback) {
        // uid is optional; when it is empty, the ranking request goes out without a user.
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
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        CommonRequest.doGet("/hnn-portal/shops/shopRank", params, callback);
    }

    /**
     * 查询店铺列表
     * @param page
     * @param rows
     * @param domainId
     * @param uid
     * @param keyword
     * @param orderIndex
     * @param CategoryId
     * @param marketId
     * @param floorId
     * @param callback
     */
    public void seachStallList(String page, String rows, String domainId, String uid, String keyword, String orderIndex,String CategoryId ,String marketId,String floorId,ResultCallback callback) {
        // CategoryId is stored under the lower-case key categoryId. floorId, marketId and
        // categoryId are independent filters, so a floor can be sent without its market.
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
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(orderIndex)) {
            params.put("orderIndex", orderIndex);
        }
        if (!TextUtils.isEmpty(CategoryId)) {
            params.put("categoryId", CategoryId);
        }
        if (!TextUtils.isEmpty(marketId)) {
            params.put("marketId", marketId);
        }

        if (!TextUtils.isEmpty(floorId)) {
            params.put("floorId", floorId);
        }

        // The complete search map is logged at info level under tag test.
        Log.i("test", params.toString());
        CommonRequest.doGet("/hnn-portal/shops/search",params,callback);
    }

    /**
     * 根据店铺ID查询商品
     * @param page
     * @param rows
     * @param shops_id
     * @param minPrice
     * @param keyword
     * @param orderIndex
     * @param maxPrice
     * @param categoryId
     * @param callback
     */
    public void findGoodsByShopId(String page, String rows, String shops_id, String minPrice, String keyword, String orderIndex,String maxPrice ,String categoryId,ResultCallback callback) {
        // The arguments are positional strings, with minPrice before keyword and maxPrice after
        // orderIndex. Swapping two of them still compiles and sends the wrong values. shops_id
        // goes out under the key shopId.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(rows)) {
           params.put("rows", rows);
        }
        if (!TextUtils.isEmpty(shops_id)) {
            params.put("shopId", shops_id);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(orderIndex)) {
            params.put("orderIndex", orderIndex);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }

        if (!TextUtils.isEmpty(categoryId)) {
            params.put("categoryId", categoryId);
        }

        CommonRequest.doGet("/hnn-portal/shops/findGoodsbyShopId",params,callback);
    }

    public void findGoodsListbyShopIdAndType(String page, String rows, String shops_id, String type, String keyword,ResultCallback callback) {
        // Uses the same shopId mapping as findGoodsByShopId. type is forwarded as given, and this
        // method sends no price or category filter.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(rows)) {
            params.put("rows", rows);
        }
        if (!TextUtils.isEmpty(shops_id)) {
            params.put("shopId", shops_id);
        }

        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        CommonRequest.doGet("/hnn-portal/shops/appFindGoodsListbyShopIdAndType",params,callback);
    }

    /**
     * 店铺详情
     * @param id
     * @param callback
     */
    public void getStallDetail(String id, ResultCallback callback) {
        // The caller passes only the shop id. The user id is read from UserHelper, once for the
        // check and once for the value, and is added as uid only when non-empty. Without a stored
        // user id, only id is sent.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(UserHelper.getUserId())) {
            params.put("uid", UserHelper.getUserId());
        }
        CommonRequest.doGet("/hnn-portal/shops/info", params, callback);
    }
}
