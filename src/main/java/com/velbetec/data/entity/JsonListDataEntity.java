/*
 * Fills BaseJsonEntity's code-and-message contract with a list payload exposed through
 * JsonEntity.ArrayData.
 */
package com.velbetec.data.entity;

import com.frame.core.entity.JsonEntity;

import java.util.List;

public class JsonListDataEntity<T> extends BaseJsonEntity implements JsonEntity.ArrayData<T> {

    /**
     * Neither the constructor nor any method here assigns this field, so getArrayData returns null
     * until it is filled by other means.
     */
    private List<T> data;

    public JsonListDataEntity(int code, String msg) {
        super(code, msg);
    }



    @Override
    public List<T> getArrayData() {
        return data;
    }
}
