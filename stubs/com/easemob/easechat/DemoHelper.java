package com.easemob.easechat;

import android.app.Activity;

import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.model.EaseNotifier;

/**
 * Stand-in for the chat module's helper: the new-message notifier. Chat is not rebuilt, so it
 * keeps no signed-in chat user and no list of the app's visible activities.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    public EaseNotifier getNotifier() {
        return EaseUI.getInstance().getNotifier();
    }

    public void pushActivity(Activity activity) {
    }

    public void popActivity(Activity activity) {
    }

    public void setCurrentUserName(String currentUserName) {
    }

    public void setCurrentPassword(String currentPassword) {
    }
}
