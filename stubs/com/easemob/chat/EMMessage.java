package com.easemob.chat;

/**
 * Stand-in for Easemob's chat message: here only its sender.
 */
public class EMMessage {
    private final String from;

    public EMMessage(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
