/*
 * Holds one time filter option as text plus a check flag that starts false; both fields have
 * setters so callers can build options locally.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 上新时间筛选项；check 只在本地记录选中状态.
 */
public class TimeEntity implements Serializable {
    private String time;
    private boolean check;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
