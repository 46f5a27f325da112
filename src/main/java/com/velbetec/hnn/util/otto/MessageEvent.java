/*
 * Event object that carries whether there is an unread message.
 */
package com.velbetec.hnn.util.otto;

/**
 * 是否有未读消息
 */
public class MessageEvent {

    private boolean hasUnreadMessage;

    public MessageEvent(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }
}
