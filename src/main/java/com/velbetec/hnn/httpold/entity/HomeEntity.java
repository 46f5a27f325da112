/*
 * Holds one home-page section: a list of entries and an int total, which is 0 when nothing filled
 * it.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页栏目：datas 是条目，total 是该栏目条目总数（推荐栏目用它判断是否已加载完）.
 */
public class HomeEntity implements Serializable {
    private int total;
    private List<HomeGoodsEntity> datas;

    public int getTotal() {
        return total;
    }

    public List<HomeGoodsEntity> getDatas() {
        return datas;
    }
}
