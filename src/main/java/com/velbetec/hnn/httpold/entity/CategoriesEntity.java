/*
 * Holds one stall category name, readable only through getName.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 档口主营类目.
 */
public class CategoriesEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
