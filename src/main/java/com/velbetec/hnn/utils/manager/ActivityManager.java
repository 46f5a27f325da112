package com.velbetec.hnn.utils.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities of the app, newest last: base activities push themselves when created and
 * pop themselves when destroyed.
 */
public class ActivityManager {
    private static ActivityManager sInstance;
    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityManager();
        }
        return sInstance;
    }

    public void pushActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * Removes the activity (named "pop" where it is called, as pupActivity).
     */
    public void pupActivity(Activity activity) {
        mActivityStack.remove(activity);
    }
}
