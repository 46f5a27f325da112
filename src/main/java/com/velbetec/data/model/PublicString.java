/*
 * Serializable holder pairing a view type with a string value and a type string. viewType is a
 * boxed Integer, so it may be null, and unboxing a null value throws.
 */
package com.velbetec.data.model;

import java.io.Serializable;

public class PublicString implements Serializable {

    private Integer viewType;
    private String valuse;
    private String type;

    public PublicString(Integer viewType, String valuse, String type) {
        this.viewType = viewType;
        this.valuse = valuse;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getViewType() {
        return viewType;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    public String getValuse() {
        return valuse;
    }

    public void setValuse(String valuse) {
        this.valuse = valuse;
    }

}
