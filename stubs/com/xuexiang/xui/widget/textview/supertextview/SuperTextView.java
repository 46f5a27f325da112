// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a row with a label on the left
// and a value on the right. In a layout: app:xui_stv_leftText, app:xui_stv_rightText.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView mLeftView;
    private final TextView mRightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, padding, padding, padding);
        }
        mLeftView = new TextView(context);
        mLeftView.setTextColor(Color.BLACK);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mRightView = new TextView(context);
        mRightView.setTextColor(Color.DKGRAY);
        mRightView.setGravity(Gravity.END);
        LayoutParams right = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        right.leftMargin = padding;
        addView(mRightView, right);

        // Only the left and right texts are read here, while XUI's view has many more attributes,
        // such as centre text, icons and dividers, that this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, com.velbetec.hnn.R.styleable.XUISuperTextView);
        mLeftView.setText(a.getText(com.velbetec.hnn.R.styleable.XUISuperTextView_xui_stv_leftText));
        mRightView.setText(a.getText(com.velbetec.hnn.R.styleable.XUISuperTextView_xui_stv_rightText));
        a.recycle();
    }

    public SuperTextView setLeftString(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public String getRightString() {
        return mRightView.getText().toString();
    }

    public TextView getRightTextView() {
        return mRightView;
    }
}
