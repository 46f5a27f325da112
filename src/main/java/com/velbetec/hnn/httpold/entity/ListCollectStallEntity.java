/*
 * Holds one page of collected stalls, exposed through getDatas; the total is stored as text.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏档口分页列表.
 */
public class ListCollectStallEntity implements Serializable {
    private String total;
    private List<CollectStallEntity> datas;

    public List<CollectStallEntity> getDatas() {
        return datas;
    }
}
