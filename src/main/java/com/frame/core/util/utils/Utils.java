package com.frame.core.util.utils;

/**
 * Switches of the framework: the debug flag turns its logging on.
 */
public class Utils {

    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        Utils.debug = debug;
    }
}
