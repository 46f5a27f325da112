/*
 * Read-only advertising slot grouping a position, a showType and its SFAdvert items.
 */
package com.velbetec.data.model.sufa;

import java.io.Serializable;
import java.util.List;

/**
 * 速发广告位
 */
public class SFAdvertiseBean implements Serializable {

    private String position;
    /**
     * The items shown in this slot. They are returned by reference and have no setter.
     */
    private List<SFAdvert> data;
    private String showType;
    /** The module's heading (热销, 低价 ...), shown by its header row. */
    private String title;

    public String getPosition() {
        return position;
    }

    public List<SFAdvert> getData() {
        return data;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

}
