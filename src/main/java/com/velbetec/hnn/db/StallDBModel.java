/*
 * A LitePal row for one visited stall: LitePal keeps each field below as a column, and the screens
 * fill them through the setters before saving.
 */
package com.velbetec.hnn.db;

import org.litepal.crud.LitePalSupport;

/**
 * 浏览过的档口 (browse history), one LitePal row per stall id, kept with
 * saveOrUpdate("stallId = ?", id). categories is the stall's main categories joined with "、".
 */
public class StallDBModel extends LitePalSupport {
    /**
     * The value the saveOrUpdate condition matches, so a second visit to the same stall rewrites
     * its row rather than adding one.
     */
    private String stallId;
    private String name;
    private String logo;
    private String address;
    private String categories;
    /**
     * An int column, so it is stored as 0 when setVipGrade is never called.
     */
    private int vipGrade;

    public String getStallId() {
        return stallId;
    }

    public void setStallId(String stallId) {
        this.stallId = stallId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }
}
