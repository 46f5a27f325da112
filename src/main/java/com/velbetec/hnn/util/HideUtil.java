/*
 * Hides the soft keyboard when the user presses on the given container while an EditText has
 * focus.
 */
package com.velbetec.hnn.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点击输入框以外的地方收起软键盘
 */
public class HideUtil {

    public static void init(final Activity activity, ViewGroup content) {
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View focus = activity.getCurrentFocus();
                    // Only an EditText focus triggers hiding; clearing focus afterwards keeps the
                    // field from staying active.
                    if (focus instanceof EditText) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        focus.clearFocus();
                    }
                }
                // Returning false leaves the touch unconsumed; touches handled by child views
                // never reach this listener at all.
                return false;
            }
        });
    }
}
