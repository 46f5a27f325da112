package com.velbetec.hnn.utils.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Sharing through Android itself: the system share sheet, and opening WeChat.
 */
public final class SystemShare {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private SystemShare() {
    }

    /**
     * Opens WeChat, e.g. after the pictures were saved, so the user can post them; says so when
     * WeChat is not installed.
     */
    public static void openWechat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        start(context, intent);
    }

    /**
     * Offers a text to the apps that take one.
     */
    public static boolean shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return start(context, Intent.createChooser(intent, title));
    }

    /**
     * Offers a picture (a content address) to the apps that take one.
     */
    public static boolean shareImage(Context context, String title, Uri image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(context, Intent.createChooser(intent, title));
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
