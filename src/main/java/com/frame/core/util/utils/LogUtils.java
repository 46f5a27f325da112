/*
 * Sends debug lines to logcat only while Utils.isDebug() is true, under the tag "LogUtils" unless
 * a tag is given.
 */
package com.frame.core.util.utils;

import android.util.Log;

/**
 * Debug logging, written only while Utils.isDebug().
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Utils.isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
