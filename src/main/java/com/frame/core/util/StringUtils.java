/*
 * Null-safe checks of form input against regular expressions that are compiled once, plus date
 * formatting. Each is* method returns false for null. Some use find(), which matches anywhere in
 * the text, and the others use matches(), which needs the whole text.
 */
package com.frame.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks used by the forms and date formatting.
 */
public class StringUtils {

    /**
     * Used with find(), so one disallowed character anywhere is enough: "a b" is special because
     * of the space, while "" is not.
     */
    private static final Pattern SPECIAL = Pattern.compile("[^a-zA-Z0-9_\\u4e00-\\u9fa5]");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    /**
     * Digits with an optional fraction: "3.14" passes, while "3.", ".5" and "-1" do not.
     */
    private static final Pattern FLOAT = Pattern.compile("^\\d+(\\.\\d+)?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // Builds a new formatter on each call, since a SimpleDateFormat is not safe to share
        // across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * True when the text holds anything other than letters, digits, '_' and Chinese characters.
     */
    public static boolean isSpecial(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    /**
     * Any 11 digits starting with 1.
     */
    public static boolean isPhoneNo(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    /**
     * A mainland mobile number: 1, then 3 to 9, then 9 digits.
     */
    public static boolean isMobileNO(String str) {
        // "12345678901" passes isPhoneNo but fails this check, because its second digit is 2.
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    public static boolean isFloat(String str) {
        return str != null && FLOAT.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }
}
