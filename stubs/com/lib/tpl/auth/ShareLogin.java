package com.lib.tpl.auth;

import com.lib.tpl.share.PLATFORM_TYPE;

import java.util.Map;

/**
 * Stand-in for the third-party module's sign-in types.
 */
public class ShareLogin {

    /** The outcome of a QQ, WeChat or Sina sign-in. */
    public interface AuthListener {

        void onComplete(PLATFORM_TYPE type, int action, Map<String, String> data);

        void onError(PLATFORM_TYPE type, int action, Throwable throwable);

        void onCancel(PLATFORM_TYPE type, int action);
    }
}
