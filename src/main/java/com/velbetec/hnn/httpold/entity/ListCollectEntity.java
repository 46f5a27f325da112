/*
 * Wraps a list of CollectEntity items with a total kept as a String; fields are public and also
 * exposed through pass-through accessors.
 */
package com.velbetec.hnn.httpold.entity;

import java.util.List;

public class ListCollectEntity extends BaseResultEntity {

    public String total;
    public List<CollectEntity> datas;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CollectEntity> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDatas.
     */
    public void setDatas(List<CollectEntity> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "ListCollectEntity{" +
                "datas=" + datas +
                ", total='" + total + '\'' +
                '}';
    }
}
