/*
 * Logs messages at error level under a fixed tag, only while AppConfig reports debug mode.
 */
package com.velbetec.hnn.util;

import android.util.Log;

import com.velbetec.hnn.AppConfig;

/**
 * 日志,调试模式下输出
 */
public class LogUtils {

    private static final String TAG = "hnn";

    public static void e(Object msg) {
        // Nothing is logged outside debug mode. String.valueOf turns a null msg into "null".
        if (AppConfig.isDebug()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
