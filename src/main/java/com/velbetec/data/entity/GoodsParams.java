/*
 * Collects query filters for goods requests as string key/value pairs in a single HashMap. Each
 * setter writes one fixed key, and each getter returns an empty string when its key is absent.
 * getParams exposes the map itself, so callers can read or send it directly. The static helpers
 * reshape instances in place: toSearchGoodsParams prunes one down to three keys, and addParams
 * merges one instance into another.
 */
package com.velbetec.data.entity;

import com.frame.core.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GoodsParams implements Serializable {

    /**
     * Keys change only through the setters or through the map returned by getParams; calling a
     * setter twice keeps the last value.
     */
    private Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * 市场id
     */
    public String getMarketId() {
        // containsKey separates a missing key from one stored as null: a missing key gives "", but
        // after setmarketId(null) this returns null.
        return params.containsKey("marketId") ? params.get("marketId") : "";
    }

    /**
     * 楼层id
     */
    public void setFloorId(String floorId) {
        params.put("floorId", floorId);
    }
    public String getFloorId() {
        return params.containsKey("floorId") ? params.get("floorId") : "";
    }

    /**
     * 分类id
     */
    public String getCategoryId() {
        return params.containsKey("categoryId") ? params.get("categoryId") : "";
    }

    /**
     * 城市id
     */
    public void setCityId(String cityId) {
        params.put("cityId", cityId);
    }

    /**
     * 市场id
     */
    public void setmarketId(String marketId) {
        params.put("marketId", marketId);
    }

    /**
     * 搜索关键字
     */
    public void setKeyword(String keyword) {
        params.put("keyword", keyword);
    }

    public String getKeyword() {
        return params.containsKey("keyword") ? params.get("keyword") : "";
    }


    /**
     * setService1 through setService4 write the keys service1 through service4, one slot each.
     */
    public void setService1(String anzhuang) {
        params.put("service1", anzhuang);
    }


    public void setService2(String kuai) {
        params.put("service2", kuai);
    }

    public void setService3(String tuihuo) {
        params.put("service3", tuihuo);
    }

    public void setService4(String yajin) {
        params.put("service4", yajin);
    }

    public void setType(String type) {
        params.put("type", type);
    }

    public void setAdType(String adType) {
        params.put("adType", adType);
    }

    public void setCategoryId(String categoryId) {
        params.put("categoryId", categoryId);
    }

    public void setDate(String date) {
        params.put("date", date);
    }

    public String getDate() {
        return params.containsKey("date") ? params.get("date") : "";
    }


    public void setPriceStart(String priceStart) {
        params.put("priceStart", priceStart);
    }

    public void setPriceEnd(String priceEnd) {
        params.put("priceEnd", priceEnd);
    }

    public String getPriceStart() {
        return params.containsKey("priceStart") ? params.get("priceStart") : "";
    }

    /**
     * Reads the "priceEnd" key written by setPriceEnd.
     */
    public String getPrieEnd() {
        return params.containsKey("priceEnd") ? params.get("priceEnd") : "";
    }

    public void setShopId(String shopId) {
        params.put("shopId", shopId);
    }

    public String getShopId() {
        return params.containsKey("shopId") ? params.get("shopId") : "";
    }

    public void setBoxes(String serviceId) {
        // Stored under "boxes", not under any of the numbered service keys.
        params.put("boxes", serviceId);
    }

    public void setSoldOut(String soldOut) {
        // The key written is "souldOut", spelled exactly as here, so anything reading the map must
        // use that spelling.
        params.put("souldOut", soldOut);
    }

    public void setModuleType(String moduleType) {
        params.put("moduleType", moduleType);
    }

    public String getModuleType() {
        return params.containsKey("moduleType") ? params.get("moduleType") : "";
    }

    public void setILike(String like) {
        // Stored under "like", the same key getILike reads.
        params.put("like", like);
    }

    public String getILike() {
        return params.containsKey("like") ? params.get("like") : "";
    }

    /**
     * 移除空值
     */
    private void removeEmptyValue() {
        // The iterator's own remove drops entries during the walk without a
        // ConcurrentModificationException; StringUtils.isEmpty decides which values count as
        // empty.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (StringUtils.isEmpty(next.getValue())) {
                iterator.remove();
            }
        }
    }

    /**
     * 只保留 shopId、keyword、categoryId
     */
    public static GoodsParams toSearchGoodsParams(GoodsParams params) {
        // Changes and returns the very instance passed in, so the caller's object loses its other
        // keys too; for example, {shopId=5, keyword=a, priceStart=10} becomes {shopId=5,
        // keyword=a}.
        Iterator<Map.Entry<String, String>> iterator = params.getParams().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (!next.getKey().equals("shopId") &&
                    !next.getKey().equals("keyword") &&
                    !next.getKey().equals("categoryId")) {
                iterator.remove();
            }
        }
        return params;
    }


    public static void addParams(GoodsParams target, GoodsParams source) {
        // Copies every source entry into target, overwriting target values for shared keys and
        // leaving source unchanged; for example, target {keyword=a} plus source {keyword=b,
        // shopId=5} gives {keyword=b, shopId=5}.
        Map<String, String> sourceParams = source.getParams();
        for (String s : sourceParams.keySet()) {
            target.getParams().put(s, sourceParams.get(s));
        }
    }

    @Override
    public String toString() {
        return "GoodsParams{" +
                "params=" + params +
                '}';
    }
}
