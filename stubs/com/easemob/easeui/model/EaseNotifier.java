package com.easemob.easeui.model;

import com.easemob.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for EaseUI's new-message notifier: counts the messages it was told of since the last
 * reset.
 */
public class EaseNotifier {
    private int count;

    public synchronized void onNewMsg(EMMessage message) {
        count++;
    }

    public synchronized void onNewMesg(List<EMMessage> messages) {
        count += messages == null ? 0 : messages.size();
    }

    public synchronized void reset() {
        count = 0;
    }
}
