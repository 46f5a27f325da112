package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's custom notification style: the layout of a pushed notification, the ids of
 * its icon, title and text views, the icon it shows and a free developer value.
 */
public class CustomPushNotificationBuilder {
    private final Context context;
    private final int layout;
    private final int iconViewId;
    private final int titleViewId;
    private final int textViewId;
    public int layoutIconDrawable;
    public String developerArg0;

    public CustomPushNotificationBuilder(Context context, int layout, int iconViewId, int titleViewId, int textViewId) {
        this.context = context;
        this.layout = layout;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }
}
