// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a frame that shows either its
// own children (the content) or a message for an empty result, a network failure or loading.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * This stub shows a plain text message for each state, while XUI's view inflates a layout for each
 * and also has loading and error states with a retry listener.
 */
public class MultipleStatusView extends FrameLayout {
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_NO_NETWORK = 4;

    private TextView mStatusText;
    private int mViewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showEmpty() {
        show(STATUS_EMPTY, "暂无数据");
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK, "网络异常，请检查网络后重试");
    }

    private void show(int status, String message) {
        mViewStatus = status;
        if (mStatusText == null) {
            mStatusText = new TextView(getContext());
            mStatusText.setGravity(Gravity.CENTER);
            mStatusText.setTextColor(Color.GRAY);
            addView(mStatusText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStatusText.setText(message);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mStatusText) {
                child.setVisibility(status == STATUS_CONTENT ? GONE : VISIBLE);
            } else {
                child.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
            }
        }
    }
}
