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

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Express.ExData> getShippings() {
        return shippings;
    }

    public void setShippings(List<Express.ExData> shippings) {
        this.shippings = shippings;
    }

    public List<Express.ExData> getData() {
        return data;
    }

    public void setData(List<Express.ExData> data) {
        this.data = data;
    }

}
