package com.velbetec.hnn.utils;

import com.velbetec.hnn.MyApp;

/**
 * Small key-value store for values handed between screens (e.g. the order numbers of a payment
 * for the result page). Kept in the app's shared preferences.
 */
public final class MMKVUtils {

    private MMKVUtils() {
    }

    public static void put(String key, String value) {
        SharedPrefUtil.saveString(MyApp.getContext(), key, value);
    }

    public static String getString(String key, String defValue) {
        return SharedPrefUtil.getString(MyApp.getContext(), key, defValue);
    }

    public static void remove(String key) {
        SharedPrefUtil.remove(MyApp.getContext(), key);
    }
}
