/*
 * A Serializable logistics record with state, stateName, name, number, a numeric type and two
 * lists of Express.ExData (shippings and data). The class has only getters and no constructor sets
 * anything, so each field keeps its Java default (null or 0) unless serialization or reflection
 * fills it.
 */
package com.velbetec.data.model.tools;

import java.io.Serializable;
import java.util.List;

/**
 * 物流信息
 */
public class ExpressBean implements Serializable {

    private String state;
    private String stateName;
    private String name;
    private String number;
    private int type;
    private List<Express.ExData> shippings;
    private List<Express.ExData> data;

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public List<Express.ExData> getShippings() {
        return shippings;
    }

    public List<Express.ExData> getData() {
        return data;
    }

}
