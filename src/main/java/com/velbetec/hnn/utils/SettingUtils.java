package com.velbetec.hnn.utils;

import com.velbetec.hnn.MyApp;

/**
 * App settings kept in shared preferences.
 */
public final class SettingUtils {
    private static final String KEY_IS_AGREE_PRIVACY = "key_agree_privacy";

    private SettingUtils() {
    }

    /**
     * Whether the user ticked the privacy agreement on the login page; false until ticked once.
     */
    public static boolean isAgreePrivacy() {
        return SharedPrefUtil.getBoolean(MyApp.getContext(), KEY_IS_AGREE_PRIVACY, false);
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        SharedPrefUtil.saveBoolean(MyApp.getContext(), KEY_IS_AGREE_PRIVACY, isAgreePrivacy);
    }
}
