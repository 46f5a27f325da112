package com.easemob.easeui.model;

import com.easemob.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for EaseUI's new-message notifier: with no chat server no message comes, so there is
 * nothing to notify of.
 */
public class EaseNotifier {

    public void onNewMsg(EMMessage message) {
    }

    public void onNewMesg(List<EMMessage> messages) {
    }

    public void reset() {
    }
}
