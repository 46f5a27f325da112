package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Stand-in for Alibaba sign-in's result hand-over. Taobao sign-in is not rebuilt and never opens a
 * screen, so no activity result belongs to it.
 */
public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
