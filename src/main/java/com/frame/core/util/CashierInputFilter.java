/*
 * Checks each edit of a money field by building the text it would produce, then refusing the edit
 * (returning "") when that text breaks the format or accepting it unchanged (null).
 */
package com.frame.core.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a money field take digits with at most two decimals and one point, up to a maximum value.
 */
public class CashierInputFilter implements InputFilter {

    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Example: "12.3" with "45" typed at the end gives "12.345", three decimals, so the edit
        // is dropped; an emptied field was already allowed above.
        if (!result.matches("\\d*(\\.\\d{0," + POINTER_LENGTH + "})?")) {
            return "";
        }
        // The pattern lets ".5" and "." through, so a leading point is refused here.
        if (result.startsWith(".")) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
