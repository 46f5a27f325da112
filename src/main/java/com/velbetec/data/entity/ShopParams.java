/*
 * Collects shop query parameters in a string map that callers read through getParams, while four
 * service flags, a floor name and a market are kept in fields instead. The flags reach the map
 * only when serviceParams runs, which packs them into one JSON value under "service". So it must
 * be called after the flag setters and before the map is sent. floorName and market never enter
 * the map, and the getters for map-backed values return "" when the key is absent.
 */
package com.velbetec.data.entity;

import com.frame.core.util.GsonUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShopParams implements Serializable {

    /**
     * Live map handed out by getParams; callers and addParams change it directly.
     */
    private Map<String, String> params = new HashMap<>();
    private boolean service1;
    private boolean service2;
    private boolean service3;
    private boolean service4;

    private String floorName;
    private String market;

    /**
     * Builds a JSON object holding "1" for each true flag and stores it under "service", replacing
     * any earlier value. Example: with service1 and service3 true the value is
     * {"service1":"1","service3":"1"}, with key order following the HashMap; with no flag true it
     * is {}.
     */
    public void serviceParams() {
        Map<String, String> service = new HashMap<>();
        if (service1) {
            service.put("service1", "1");
        }
        if (service2) {
            service.put("service2", "1");
        }
        if (service3) {
            service.put("service3", "1");
        }
        if (service4) {
            service.put("service4", "1");
        }
        String json = GsonUtil.toJson(service);
        TLog.i("json", json);
        params.put("service", json);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setModuleType(String moduleType) {
        params.put("moduleType", moduleType);
    }

    public void setCityId(String cityId) {
        params.put("cityId", cityId);
    }

    public void setmarketId(String marketId) {
        params.put("marketId", marketId);
    }

    /**
     * A key stored with a null value passes containsKey, so this returns null rather than "".
     */
    public String getMarketId() {
        return params.containsKey("marketId") ? params.get("marketId") : "";
    }

    public void setKeyword(String keyword) {
        params.put("keyword", keyword);
    }

    public String getKeyword() {
        return params.containsKey("keyword") ? params.get("keyword") : "";
    }

    public void setService1(boolean service1) {
        this.service1 = service1;
    }

    public void setService2(boolean service2) {
        this.service2 = service2;
    }

    public void setService3(boolean service3) {
        this.service3 = service3;
    }

    public void setService4(boolean service4) {
        this.service4 = service4;
    }

    public boolean isService1() {
        return service1;
    }

    public boolean isService2() {
        return service2;
    }

    public boolean isService3() {
        return service3;
    }

    public boolean isService4() {
        return service4;
    }

    public void setFloorId(String floorId) {
        params.put("floorId", floorId);
    }

    public String getFloorId() {
        return params.containsKey("floorId") ? params.get("floorId") : "";
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public static final String DEFAULT_TYPE = "0";
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";

    public void setType(String type) {
        params.put("type", type);
    }

    public String getType() {
        return params.containsKey("type") ? params.get("type") : "";
    }

    /**
     * Drops each entry whose value StringUtils.isEmpty reports as empty; removal goes through the
     * iterator so the map can shrink during the loop.
     */
    private void removeEmptyValue(){
        Iterator<Map.Entry<String, String>> iterator = getParams().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (StringUtils.isEmpty(entry.getValue())) {
                iterator.remove();
            }
        }
    }

    /**
     * Copies each entry of other's map into shopParams, overwriting equal keys; other's flags,
     * floor name and market are not copied.
     */
    public static void addParams(ShopParams shopParams, ShopParams other){
        Map<String, String> otherParams = other.getParams();
        for (String key:otherParams.keySet()){
            shopParams.getParams().put(key,otherParams.get(key));
        }
    }
}
