package com.frame.core.widget;

import android.view.View;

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
}
