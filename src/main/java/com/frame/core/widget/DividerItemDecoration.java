/*
 * Reserves size pixels after each item in getItemOffsets and paints that gap in onDraw with a
 * solid colour, DEFAULT_COLOR unless another colour is given.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the rows of a RecyclerView: for a vertical list (orientation 1) below each row,
 * for a horizontal one (0) right of each row, size pixels thick.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_COLOR = 0xffe5e5e5;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation, float size) {
        this(context, orientation, size, DEFAULT_COLOR);
    }

    public DividerItemDecoration(Context context, int orientation, float size, int color) {
        this.orientation = orientation;
        // Rounded and at least 1: 0.4 rounds to 0 and becomes 1, and 2.6 becomes 3.
        this.size = Math.max(1, Math.round(size));
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Any orientation other than RecyclerView.VERTICAL is treated as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            // Every item gets the gap, the last one included.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children get dividers. ItemDecoration.onDraw runs before the children are
        // drawn, so items cover any overlap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Starts past the bottom margin, where getItemOffsets left the space, and spans
                // the child's width without its margins.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
            }
        }
    }
}
