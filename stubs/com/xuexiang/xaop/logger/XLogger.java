// Stand-in for XAOP (com.xuexiang.xaop), written from the app's calls: logs through android.util.Log.
package com.xuexiang.xaop.logger;

import android.util.Log;

public final class XLogger {
    private static final String TAG = "XAOP";

    private XLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
