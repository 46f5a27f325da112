/*
 * A date option for filtering: datetime holds the date as a string and checked marks whether it is
 * selected. There is no logic here, so keeping a single option checked is up to the caller.
 */
package com.velbetec.data.model;

import java.io.Serializable;

/**
 * 日期筛选项
 */
public class DateBean implements Serializable {

    private boolean checked;
    private String datetime;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
