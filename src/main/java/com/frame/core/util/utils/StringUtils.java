/*
 * True for null or zero-length text; whitespace counts as content.
 */
package com.frame.core.util.utils;

/**
 * String checks.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
