package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * 投诉原因
 */
public class ComplaintReasonBean implements Serializable {

    private String reasonId;
    /** The reason's text; the complaint screens read it by field name (Bean2StrUtil). */
    private String name;

    public String getReasonId() {
        return reasonId;
    }

}
