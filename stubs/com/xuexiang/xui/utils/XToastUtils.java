// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: short toasts on the main thread
// (XUtil's), none for an empty message.
package com.xuexiang.xui.utils;

import com.xuexiang.xutil.tip.ToastUtils;

public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        show(message);
    }

    public static void error(CharSequence message) {
        show(message);
    }

    public static void error(Throwable error) {
        show(error.getMessage());
    }

    private static void show(CharSequence message) {
        if (message != null && message.length() > 0) {
            ToastUtils.toast(message);
        }
    }
}
