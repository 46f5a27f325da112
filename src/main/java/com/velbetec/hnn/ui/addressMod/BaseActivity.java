/*
 * Parses province.json from the app assets with Gson into ProvinceInfo objects. It flattens them
 * into an array of province names plus name-keyed maps of cities and districts for pickers.
 * Subclasses call initProvinceDatas before reading the three fields; until then mProvinceDatas is
 * null and both maps are empty.
 */
package com.velbetec.hnn.ui.addressMod;

import com.frame.core.mvp.presenter.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.http.entity.ProvinceInfo;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需要省市区数据的页面(地址编辑、快递网点、质检资料、意见反馈)的基类:
 * initProvinceDatas() 从 assets/province.json 读出省、各省的市、各市的区
 */
public abstract class BaseActivity<T extends BasePresenter> extends BasePActivity<T> {

    /** 所有省 */
    protected String[] mProvinceDatas;
    /** 省 - 市 */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    /** 市 - 区 */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();

    private static final String PROVINCE_ASSET = "province.json";

    /** 读取省市区数据 */
    public void initProvinceDatas() {
        List<ProvinceInfo> provinces;
        // Try-with-resources closes the asset stream even when parsing fails. Any read or parse
        // error prints a trace and returns, leaving mProvinceDatas null.
        try (Reader reader = new InputStreamReader(getAssets().open(PROVINCE_ASSET), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // An empty asset makes Gson return null, which is handled the same way as a failed read.
        if (provinces == null) {
            return;
        }
        String[] provinceDatas = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceInfo province = provinces.get(i);
            provinceDatas[i] = province.getPickerViewText();
            List<String> cities = new ArrayList<>();
            if (province.getCityBeans() != null) {
                for (ProvinceInfo.CityBean city : province.getCityBeans()) {
                    cities.add(city.getPickerViewText());
                    List<String> areas = new ArrayList<>();
                    if (city.getAreaBeans() != null) {
                        for (ProvinceInfo.CityBean.AreaBean area : city.getAreaBeans()) {
                            areas.add(area.getPickerViewText());
                        }
                    }
                    // Districts are keyed by city name alone, so two cities with the same name
                    // share one entry and the later one wins. A city without areas maps to an
                    // empty array.
                    mDistrictDatasMap.put(city.getPickerViewText(), areas.toArray(new String[0]));
                }
            }
            mCitisDatasMap.put(province.getPickerViewText(), cities.toArray(new String[0]));
        }
        // The province array is published only after both maps have been filled for every
        // province.
        mProvinceDatas = provinceDatas;
    }
}
