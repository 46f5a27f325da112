/*
 * Holds a goods category's id and name, both read-only, plus a select flag that starts false and
 * is the only field with a setter.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 商品类别；select 只在本地记录选中状态.
 */
public class GoodsTypeBean implements Serializable {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
