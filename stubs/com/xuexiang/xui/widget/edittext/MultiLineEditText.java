// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a multi-line input with a
// count of the characters typed against the limit (android:maxLength, default 240; android:hint).
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiLineEditText extends LinearLayout {
    private final EditText mEditText;
    private final TextView mCountText;
    private final int mMaxCount;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This stub takes the hint and the limit from the platform attributes android:hint and
        // android:maxLength, while XUI's MultiLineEditText reads its own, such as
        // app:mlet_hintText and app:mlet_maxCount.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.maxLength});
        CharSequence hint = a.getText(0);
        mMaxCount = a.getInt(1, 240);
        a.recycle();

        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(3);
        mEditText.setHint(hint);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxCount)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mCountText = new TextView(context);
        mCountText.setGravity(Gravity.END);
        mCountText.setTextColor(Color.GRAY);
        addView(mCountText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        showCount();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }

    public MultiLineEditText setContentText(String content) {
        mEditText.setText(content);
        mEditText.setSelection(mEditText.getText().length());
        return this;
    }

    private void showCount() {
        // The count always shows typed/limit here, while XUI's widget can be set to show the
        // characters left instead.
        mCountText.setText(mEditText.getText().length() + "/" + mMaxCount);
    }
}
