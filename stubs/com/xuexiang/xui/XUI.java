// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: the application context for the
// static helpers (init, or the one Android's ActivityThread holds).
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static synchronized Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XUI.init(Application) was not called", e);
            }
        }
        return sContext;
    }
}
