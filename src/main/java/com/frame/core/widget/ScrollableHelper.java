package com.frame.core.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Knows the scrolling view that a ScrollableLayout currently shows below its header.
 */
public class ScrollableHelper {

    /**
     * A page that holds the scrolling view.
     */
    public interface ScrollableContainer {

        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /**
     * True when the current scrolling view is at its top (or there is none).
     */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    /**
     * Brings the current scrolling view (a RecyclerView, which ignores scrollTo) to its top.
     */
    public void toTop() {
        View view = container == null ? null : container.getScrollableView();
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        }
    }
}
