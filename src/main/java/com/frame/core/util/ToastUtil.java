package com.frame.core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message replaces the one on screen.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Called when the app exits, so no toast outlives it.
     */
    public static void exitToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || msg == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }
}
