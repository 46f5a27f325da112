// Stand-in for XUtil (com.xuexiang.xutil), written from the app's calls: logs through android.util.Log.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "XUtil";

    private Logger() {
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void e(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
