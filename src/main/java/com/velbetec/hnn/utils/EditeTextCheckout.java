package com.velbetec.hnn.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Input checks for edit texts.
 */
public class EditeTextCheckout {

    /**
     * A watcher that keeps a price input to at most integerLength digits before the point and
     * decimalLength digits after it: extra digits are dropped as they are typed, and a leading
     * point becomes "0.".
     */
    public TextWatcher getTextWatcherN(final int integerLength, final int decimalLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    // Changing s calls this watcher again with the new text.
                    s.insert(0, "0");
                    return;
                }
                int point = text.indexOf('.');
                if (point < 0) {
                    if (text.length() > integerLength) {
                        s.delete(integerLength, text.length());
                    }
                    return;
                }
                if (decimalLength <= 0) {
                    s.delete(point, text.length());
                } else if (text.length() - point - 1 > decimalLength) {
                    s.delete(point + 1 + decimalLength, text.length());
                } else if (point > integerLength) {
                    s.delete(integerLength, point);
                }
            }
        };
    }
}
