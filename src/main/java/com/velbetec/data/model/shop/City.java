/*
 * City entry with a name, a category and a nullable cityId. Only name and cityId can be changed
 * after creation.
 */
package com.velbetec.data.model.shop;

import java.io.Serializable;

/**
 * 城市
 */
public class City implements Serializable {

    private String name;
    private String category;
    /**
     * Boxed Integer, so it can be null. Unboxing getCityId() into an int throws a
     * NullPointerException in that case.
     */
    private Integer cityId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

}
