/*
 * Builds the ordered list that refreshHomeUI feeds to its adapter. Each entry is a SparseArray
 * with one key, a view-type constant, mapped to its payload. The add methods return this for
 * chaining and append in call order. A header entry holding the whole bean goes first whenever
 * showType is non-null and not "0". buildData hands back the same list object, so later add calls
 * still change it.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.util.SparseArray;

import com.velbetec.data.model.sufa.SFAdvertiseBean;

import java.util.ArrayList;
import java.util.List;

public class SuFaData {
    /**
     * These values serve as both the SparseArray keys and the RecyclerView view types read by
     * getItemViewType.
     */
    public static final int ITEM_HEADER = 0;
    public static final int HOTSHELL_LIST_VERTICAL_DATA = 1;
    public static final int LOWPRICE_LIST_HORIZONTAL_DATA = 2;
    public static final int GOOD_GRID_DATA = 3;
    private List<Object> obList = new ArrayList<>();

    public SuFaData() {

    }

    public SuFaData addHotSell(SFAdvertiseBean sfAdbertiseBean) {
        if (sfAdbertiseBean != null) {
            if (sfAdbertiseBean.getShowType() != null && !sfAdbertiseBean.getShowType().equals("0"))
                createModHeader(sfAdbertiseBean);
            SparseArray<Object> hotSellArray = new SparseArray<>();
            // The payload is the bean's data list, not the bean; only the header entry carries the
            // whole bean.
            hotSellArray.put(HOTSHELL_LIST_VERTICAL_DATA, sfAdbertiseBean.getData());
            obList.add(hotSellArray);
        }
        return this;
    }

    private void createModHeader(SFAdvertiseBean sfAdbertiseBean) {
        SparseArray<SFAdvertiseBean> headerArray = new SparseArray<>();
        headerArray.put(ITEM_HEADER, sfAdbertiseBean);
        obList.add(headerArray);
    }

    public SuFaData addLowPrice(SFAdvertiseBean sfAdbertiseBean) {
        if (sfAdbertiseBean != null) {
            if (sfAdbertiseBean.getShowType() != null && !sfAdbertiseBean.getShowType().equals("0"))
                createModHeader(sfAdbertiseBean);
            SparseArray<Object> lowpriceArray = new SparseArray<>();
            lowpriceArray.put(LOWPRICE_LIST_HORIZONTAL_DATA, sfAdbertiseBean.getData());
            obList.add(lowpriceArray);
        }
        return this;
    }

    /**
     * Appends only the optional header entry; no GOOD_GRID_DATA entry is added here.
     */
    public SuFaData addGoodGirdList(SFAdvertiseBean goodBean) {
        if (goodBean != null) {
            if (goodBean.getShowType() != null && !goodBean.getShowType().equals("0"))
                createModHeader(goodBean);
        }
        return this;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<Object> buildData() {
        return obList;
    }
}
