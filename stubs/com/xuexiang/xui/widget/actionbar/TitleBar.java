// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a title bar with a left
// (back) button, a title with an optional subtitle, and actions on the right. In a layout:
// app:xui_tb_title (text) and app:xui_tb_leftImage (drawable); without a left image it shows "‹".
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    /**
     * Something shown on the right that acts when clicked.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }

    private final TextView mLeftText;
    private final TextView mTitleText;
    private final TextView mSubTitleText;
    private final LinearLayout mRightLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = dp(48);
        setMinimumHeight(height);

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER);
        mLeftText.setMinWidth(height);
        mLeftText.setTextColor(Color.DKGRAY);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, height));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setSingleLine();
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        mSubTitleText = new TextView(context);
        mSubTitleText.setTextColor(Color.GRAY);
        mSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubTitleText.setVisibility(GONE);
        center.addView(mTitleText);
        center.addView(mSubTitleText);
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setMinimumWidth(height);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height));

        TypedArray a = context.obtainStyledAttributes(attrs, com.velbetec.hnn.R.styleable.XUITitleBar);
        setTitle(a.getText(com.velbetec.hnn.R.styleable.XUITitleBar_xui_tb_title));
        int leftImage = a.getResourceId(com.velbetec.hnn.R.styleable.XUITitleBar_xui_tb_leftImage, 0);
        a.recycle();
        if (leftImage != 0) {
            setLeftImageResource(leftImage);
        } else {
            mLeftText.setText("‹");
        }
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleText.setText(title);
        return this;
    }

    public TitleBar setSubTitle(CharSequence subTitle) {
        mSubTitleText.setText(subTitle);
        mSubTitleText.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
        return this;
    }

    public TitleBar setLeftImageResource(int resId) {
        mLeftText.setText(null);
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    /**
     * Adds the action at the right end; returns the view that shows it.
     */
    public View addAction(Action action) {
        View view;
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(Color.DKGRAY);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setPadding(dp(8), 0, dp(8), 0);
        view.setOnClickListener(action::performAction);
        mRightLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
