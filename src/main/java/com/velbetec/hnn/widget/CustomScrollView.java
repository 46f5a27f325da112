/*
 * Passes every change of scroll position, with the new and the old offsets, to one optional
 * listener.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView(API 23 以下没有 setOnScrollChangeListener)
 */
public class CustomScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The ScrollView's own handling runs first, then the listener.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Arguments are passed in the order new x, new y, old x, old y.
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
