/*
 * Holds a floor's id and name, each with a setter, plus a select flag that starts false until
 * setSelect marks the floor as chosen.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 档口楼层；select 只在本地记录筛选框的选中状态.
 */
public class FloorBean implements Serializable {
    private String id;
    private String floorName;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
