package com.easemob;

/**
 * Stand-in for Easemob's chat event: its kind and its data (one message for a new message, a list
 * of messages for offline messages).
 */
public class EMNotifierEvent {

    public enum Event {
        EventNewMessage,
        EventOfflineMessage
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
