package com.lib.tpl.share;

import android.content.Context;

/**
 * Stand-in for the third-party module's share image: an image address or a drawable of the app.
 */
public class ShareImage {
    private final Context context;
    private final String url;
    private final int resId;

    public ShareImage(Context context, String url) {
        this.context = context;
        this.url = url;
        this.resId = 0;
    }

    public ShareImage(Context context, int resId) {
        this.context = context;
        this.url = null;
        this.resId = resId;
    }
}
