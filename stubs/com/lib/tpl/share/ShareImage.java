package com.lib.tpl.share;

import android.content.Context;

/**
 * Stand-in for the third-party module's share image: an image address or a drawable of the app.
 * Android's share sheet, where ShareHelper hands a web page, takes its text only.
 */
public class ShareImage {

    public ShareImage(Context context, String url) {
    }

    public ShareImage(Context context, int resId) {
    }
}
