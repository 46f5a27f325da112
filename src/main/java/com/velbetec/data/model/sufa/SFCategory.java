/*
 * Read-only category pair: a String id and a display name.
 */
package com.velbetec.data.model.sufa;

import java.io.Serializable;

/**
 * 速发分类
 */
public class SFCategory implements Serializable {

    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

}
