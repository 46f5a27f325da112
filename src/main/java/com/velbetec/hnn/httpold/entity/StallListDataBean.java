/*
 * Holds a list of StallBean entries plus an int total; the setter keeps the caller's list
 * reference, and total defaults to 0.
 */
package com.velbetec.hnn.httpold.entity;

import java.util.List;

public class StallListDataBean {

    private int total;
    private List<StallBean> datas;

    public List<StallBean> getDatas() {
        return datas;
    }

    public void setDatas(List<StallBean> datas) {
        this.datas = datas;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

}
