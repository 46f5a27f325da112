/*
 * Holds one person a complaint can be filed against, made of a display name and the conversation
 * id tied to them.
 */
package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * 可投诉人员
 */
public class ComplaintsStaffBean implements Serializable {

    private String name;
    private String conversationId;

    public String getName() {
        return name;
    }

    public String getConversationId() {
        return conversationId;
    }

}
