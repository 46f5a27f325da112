/*
 * Holds one cached JSON record as plain fields with getters and setters: a category, a dateTime
 * and the JSON text as strings, plus an integer _id. It does no parsing or checking, so jsonData
 * is whatever string was stored.
 */
package com.velbetec.data.entity.database;

import java.io.Serializable;

/**
 * json缓存记录
 */
public class JsonEntity implements Serializable {

    private String category;
    private String dateTime;
    private String jsonData;
    private int _id;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

}
