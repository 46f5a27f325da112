package com.lib.tpl;

/**
 * Stand-in for the third-party module's entry point: sign-in, share and pay helpers.
 */
public class TpHelper {
    private static final AuthHelper AUTH = new AuthHelper();
    private static final ShareHelper SHARE = new ShareHelper();
    private static final PayHelper PAY = new PayHelper();

    public static AuthHelper auth() {
        return AUTH;
    }

    public static ShareHelper share() {
        return SHARE;
    }

    public static PayHelper pay() {
        return PAY;
    }
}
