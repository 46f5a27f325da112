package com.frame.core.util;

import android.view.View;

/**
 * Guards buttons against a second click that follows too closely.
 */
public class CommonUtils {

    private static final int DEFAULT_INTERVAL = 800;

    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastDoubleClick(View view) {
        return isFastDoubleClick(DEFAULT_INTERVAL, view);
    }

    /**
     * True when the same view was clicked less than interval milliseconds ago.
     */
    public static boolean isFastDoubleClick(int interval, View view) {
        long time = System.currentTimeMillis();
        int id = view == null ? 0 : view.getId();
        boolean fast = id == lastViewId && time - lastClickTime < interval;
        lastClickTime = time;
        lastViewId = id;
        return fast;
    }
}
