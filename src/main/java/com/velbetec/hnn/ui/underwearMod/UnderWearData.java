/*
 * Builds the flat item list for the underwear page, one call per section, in the order the page
 * should show them. Each add method appends a SparseArray holding one key, the section constant,
 * mapped to that section's advert list. When the bean's showType is set and is not "0", a header
 * entry keyed ITEM_HEADER and holding the whole bean is appended first. A null bean adds nothing,
 * and buildData hands back the accumulated list.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.util.SparseArray;

import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.data.model.underwear.UWAdvertiseBean;

import java.util.ArrayList;
import java.util.List;

public final class UnderWearData {

    /**
     * 商品头
     */
    public static final int ITEM_HEADER = 0;
    /**
     * 顶部广告
     */
    public static final int UNDERWEAR_AD_HEADER = 1;
    /**
     * 底价
     */
    public static final int UNDERWEAR_DIJIA = 2;
    /**
     * 爆款
     */
    public static final int UNDERWEAR_BAOKUAN = 3;
    /**
     * AI配货
     */
    public static final int UNDERWEAR_AI = 4;
    /**
     * 库存清仓
     */
    public static final int UNDERWEAR_KUCUN = 5;


    // 原始数据集
    private List<Object> obList;

    public UnderWearData() {
        obList = new ArrayList<>();
    }

    public UnderWearData addHeaderAdver(UWAdvertiseBean advertiseBean) {
        if (advertiseBean != null) {
            // The top advert section never gets a header entry, whatever its showType.
            SparseArray<List<UWAdvert>> sparseArray = new SparseArray<>();
            sparseArray.put(UnderWearData.UNDERWEAR_AD_HEADER, advertiseBean.getData());
            obList.add(sparseArray);
        }
        return this;
    }

    public UnderWearData addDijia(UWAdvertiseBean advertiseBean) {
        if (advertiseBean != null) {
            // For example, addDijia with showType "1" appends two entries, the header and then the
            // section. With "0" or null, only the section is appended.
            if (advertiseBean.getShowType() != null && !advertiseBean.getShowType().equals("0"))
                createModHeader(advertiseBean);
            SparseArray<List<UWAdvert>> sparseArray = new SparseArray<>();
            sparseArray.put(UnderWearData.UNDERWEAR_DIJIA, advertiseBean.getData());
            obList.add(sparseArray);
        }
        return this;
    }

    public UnderWearData addBaokuan(UWAdvertiseBean advertiseBean) {
        if (advertiseBean != null) {
            if (advertiseBean.getShowType() != null && !advertiseBean.getShowType().equals("0"))
                createModHeader(advertiseBean);
            SparseArray<List<UWAdvert>> sparseArray = new SparseArray<>();
            sparseArray.put(UnderWearData.UNDERWEAR_BAOKUAN, advertiseBean.getData());
            obList.add(sparseArray);
        }
        return this;
    }

    public UnderWearData addAi(UWAdvertiseBean advertiseBean) {
        if (advertiseBean != null) {
            if (advertiseBean.getShowType() != null && !advertiseBean.getShowType().equals("0"))
                createModHeader(advertiseBean);
            SparseArray<List<UWAdvert>> sparseArray = new SparseArray<>();
            sparseArray.put(UnderWearData.UNDERWEAR_AI, advertiseBean.getData());
            obList.add(sparseArray);
        }
        return this;
    }

    /**
     * Unlike the other sections, this one only appends its header, and its adverts are never
     * added.
     */
    public UnderWearData addKuCun(UWAdvertiseBean advertiseBean) {
        if (advertiseBean != null) {
            if (advertiseBean.getShowType() != null && !advertiseBean.getShowType().equals("0"))
                createModHeader(advertiseBean);
        }
        return this;
    }


    private void createModHeader(UWAdvertiseBean data) {
        SparseArray<UWAdvertiseBean> sparseArray = new SparseArray<>();
        sparseArray.put(UnderWearData.ITEM_HEADER, data);
        obList.add(sparseArray);
    }

    /**
     * 生成数据
     */
    public List<Object> buildData() {
        // Returns the same list this builder fills, so later add calls also change a list already
        // handed out.
        return obList;
    }

}
