// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls.
package com.xuexiang.xpage.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Utils {

    private Utils() {
    }

    /**
     * Hides the soft keyboard the view has open and takes its focus away.
     */
    public static void hideSoftInputClearFocus(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }
}
