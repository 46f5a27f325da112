/*
 * Sets fixed pixel offsets around every RecyclerView item; the shorter constructors feed the
 * longer one, where spanCount 0 turns off the first-row rule.
 */
package com.velbetec.hnn.ui.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间距
 * SpacesItemDecoration(space): 每个条目四周同一间距
 * SpacesItemDecoration(left, top, right, bottom): 每个条目各边间距
 * SpacesItemDecoration(left, top, right, bottom, spanCount): 网格,第一行不加上间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private int spanCount;

    public SpacesItemDecoration(int space) {
        this(space, space, space, space);
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, 0);
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom, int spanCount) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        outRect.top = top;
        if (spanCount > 0) {
            // getChildAdapterPosition returns -1 (NO_POSITION) for a view not bound to the
            // adapter, such as one being removed, so the range check leaves its top offset in
            // place.
            int position = parent.getChildAdapterPosition(view);
            // Example: spanCount 3 zeroes the top offset for positions 0 to 2 only; position 3
            // starts the second row and keeps it.
            if (position >= 0 && position < spanCount) {
                outRect.top = 0;
            }
        }
    }
}
