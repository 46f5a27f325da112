package com.easemob.easechat;

import android.app.Activity;

import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat module's helper: the signed-in chat user and the app's visible activities
 * (pushed on start, popped on stop), and the new-message notifier.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();
    private final List<Activity> activities = new ArrayList<>();
    private String currentUserName;
    private String currentPassword;

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    public EaseNotifier getNotifier() {
        return EaseUI.getInstance().getNotifier();
    }

    public void pushActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }
}
