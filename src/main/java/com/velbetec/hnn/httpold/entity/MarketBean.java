/*
 * Holds a market's id and name, both settable, plus a select flag that starts false; callers flip
 * it through setSelect to mark which market is chosen.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 市场（商圈）；select 只在本地记录选中状态.
 */
public class MarketBean implements Serializable {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
