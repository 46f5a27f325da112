/*
 * Rewrites a two-character entry that starts with 0 or a dot into a 0. decimal, so 05 becomes 0.5
 * and .5 becomes 0.5.
 */
package com.velbetec.hnn.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 控制EditText 首字符为0 为0时输入的是小数点
 */

public class DecimalTextWatch implements TextWatcher {

    private EditText editText;

    public DecimalTextWatch(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String num = editText.getText().toString();
        // Only two-character text is touched, and 0. is excluded because it would otherwise become
        // 0.. (first char 0, second char a dot appended after 0.); 07 becomes 0.7.
        if (num.length() == 2 && !num.equals("0.")) {
            if (num.substring(0, 1).equals("0") || num.substring(0, 1).equals(".")) {
                editText.setText(String.format("0.%s", num.substring(1)));
                // The new text has length 3, so a nested callback caused by setText skips the
                // rewrite; the cursor is then moved to the end.
                editText.setSelection(editText.getText().length());
            }
        }

    }
}
