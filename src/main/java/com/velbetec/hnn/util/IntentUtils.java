/*
 * Builds an Intent that opens the dialer with the given number filled in, without placing the
 * call.
 */
package com.velbetec.hnn.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 常用 Intent
 */
public class IntentUtils {

    /** 打开拨号界面 */
    public static Intent getCallIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK lets the Intent be started from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
