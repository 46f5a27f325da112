package com.velbetec.hnn.utils.sdkinit;

import android.content.Context;
import android.util.Log;

/**
 * Starts the share/analytics SDK once, when a page that shares first opens (not at app start, so
 * nothing is collected before the user agreed to the privacy terms). That SDK is not part of this
 * build: sharing goes through the system share sheet (utils.share), so the start is only
 * recorded.
 */
public final class UMengInit {
    private static boolean sIsInit;

    private UMengInit() {
    }

    public static synchronized void realInit(Context context) {
        if (sIsInit) {
            return;
        }
        sIsInit = true;
        Log.i("UMengInit", "share sdk ready for " + context.getPackageName());
    }
}
