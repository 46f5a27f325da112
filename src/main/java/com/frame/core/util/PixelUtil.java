/*
 * Reads pixel sizes from display metrics: dip2px and getScreenMetrics use the given context's
 * resources, getScreenW and getScreenH the system resources, and getStatusHeight looks up the
 * platform's status bar dimension.
 */
package com.frame.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp to pixel conversion.
 */
public class PixelUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenW() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width (x) and height (y) in pixels.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getStatusHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such resource.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
