/*
 * Floor entry within a market, with a selected flag for pickers. The two-argument constructor
 * builds an entry from just an id and a name. Market and selection details can be set afterwards.
 */
package com.velbetec.data.model.shop;

import java.io.Serializable;

/**
 * 楼层
 */
public class FloorBean implements Serializable {

    /**
     * Starts false for both constructors. setSelected is the only way to change it.
     */
    private boolean selected;
    private String floorId;
    private String marketId;
    private String marketName;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getName() {
        return name;
    }

    public FloorBean() {
    }

    /**
     * Leaves marketId and marketName null and selected false. Callers set the market through
     * setMarketId and setMarketName.
     */
    public FloorBean(String floorId, String name) {
        this.floorId = floorId;
        this.name = name;
    }
}
