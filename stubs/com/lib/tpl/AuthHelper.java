package com.lib.tpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;
import com.lib.tpl.auth.ShareLogin;
import com.lib.tpl.share.PLATFORM_TYPE;

/**
 * Stand-in for the third-party module's sign-in helper. Taobao, QQ, WeChat and Sina sign-in are not
 * rebuilt: each attempt reports on the main thread that the user is not signed in.
 */
public class AuthHelper {

    private static final int NOT_SIGNED_IN = -1;

    public interface TaobaoLoginCallback {

        void onSuccess(Session session);

        void onFailure(int code, String message);
    }

    public void taobaoLogin(TaobaoLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(NOT_SIGNED_IN, "淘宝登录不可用，未登录"));
    }

    public void otherLogin(Activity activity, PLATFORM_TYPE platform, ShareLogin.AuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, NOT_SIGNED_IN,
                new IllegalStateException(platform + " sign-in is not available: not signed in")));
    }

    /** No sign-in screen is ever opened, so no result belongs to this helper. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
