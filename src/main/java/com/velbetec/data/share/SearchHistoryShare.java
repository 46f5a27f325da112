/*
 * Keeps three separate lists of recent search keywords (goods, shops and care goods) in the
 * "search_history" preferences file. Each list is a JSON string array under its own key. The
 * per-list getters, savers and clearers only pass a fixed key to the generic methods, so the key
 * literal used for one list must be identical in all three places. Saving reads the whole list,
 * edits it in memory and writes it back as JSON.
 */
package com.velbetec.data.share;

import com.frame.core.BaseApplication;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.SharedPreferencesUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索关键字共享参数存取
 */

public final class SearchHistoryShare {

    private static SearchHistoryShare searchHistoryShare;

    /**
     * Lazily creates one shared instance, which holds no state because every call reopens the
     * preferences through getShare.
     */
    public static SearchHistoryShare getInstance() {
        if (searchHistoryShare == null) {
            searchHistoryShare = new SearchHistoryShare();
        }
        return searchHistoryShare;
    }
    /*----------------------获取搜索记录---------------------*/

    //获取商品搜索记录
    public List<String> getGoodsHistorys() {
        return getHistorys("goods_search_his");
    }

    //获取店铺搜索记录
    public List<String> getShopHistorys() {
        return getHistorys("shop_search_his");
    }

    //获取关怀商品搜索记录
    public List<String> getCareGoodsHistorys() {
        return getHistorys("care_goods_searrch_his");
    }

    //获取搜索记录
    public List<String> getHistorys(String key) {
        String his = getShare().load(key, "");
        TLog.i("historys_get", his);
        List<String> historys = null;
        try {
            historys = GsonUtil.fromJson(his, new TypeToken<List<String>>() {
            });
        } catch (Exception e) {
            // 解析失败时返回空列表
        }
        // Whether the parse returned null or threw, callers get a new, mutable empty list rather
        // than null, so saveSearchHistory can add to it directly.
        if (historys == null) {
            historys = new ArrayList<>();
        }
        return historys;
    }

    //保存商品搜索记录
    public void saveGoodsHistory(String keyWords) {
        saveSearchHistory(keyWords, "goods_search_his");
    }

    //保存店铺搜索记录
    public void saveShopHistory(String keyWords) {
        saveSearchHistory(keyWords, "shop_search_his");
    }

    //保存关怀商品搜索记录
    public void saveCareGoodsHistory(String keyWords) {
        saveSearchHistory(keyWords, "care_goods_searrch_his");
    }

    //保存搜索记录;
    public void saveSearchHistory(String keyWords, String key) {
        // Null or empty keywords are ignored and leave the stored list untouched.
        if (StringUtils.isEmpty(keyWords)) return;
        // A repeated keyword moves to the front instead of being duplicated: with stored
        // ["b","a"], saving "a" removes index 1 and inserts at 0, giving ["a","b"]. Only the first
        // equal entry is removed, and nothing here limits the list's length.
        List<String> historys = getHistorys(key);
        if (historys.size() > 0) {
            for (int i = 0; i < historys.size(); i++) {
                if (keyWords.equals(historys.get(i))) {
                    historys.remove(i);
                    break;
                }
            }
        }
        historys.add(0, keyWords);
        String his = GsonUtil.toJson(historys);
        TLog.i("historys", his);
        getShare().save(key, his);
    }

    /*----------------------清除搜索历史---------------------*/

    //清除商品历史
    public void clearGoodsHistory() {
        getShare().save("goods_search_his", "");
    }

    //清除店铺历史
    public void clearShopHistory() {
        getShare().save("shop_search_his", "");
    }

    //清除关怀商品历史
    public void clearCareGoodsHistory() {
        getShare().save("care_goods_searrch_his", "");
    }

    //清除记录
    public void clearHistory(String key) {
        getShare().save(key, "");
    }

    /*----------------------私有方法----------------------*/

    private SharedPreferencesUtil getShare() {
        return SharedPreferencesUtil.getInstance(BaseApplication.get_context(), "search_history");
    }
}
