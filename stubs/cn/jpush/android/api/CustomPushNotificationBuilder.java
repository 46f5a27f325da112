package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's custom notification style (layout, its view ids, icon and a developer
 * value): no push arrives, so no notification is drawn with it.
 */
public class CustomPushNotificationBuilder {
    public int layoutIconDrawable;
    public String developerArg0;

    public CustomPushNotificationBuilder(Context context, int layout, int iconViewId, int titleViewId, int textViewId) {
    }
}
