// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: equal gaps of dividerWidth
// pixels between the cells of a grid of spanCount columns, painted in the given colour (0: empty).
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mDividerWidth;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(Context context, int spanCount, int dividerWidth, int dividerColor) {
        mSpanCount = Math.max(1, spanCount);
        mDividerWidth = dividerWidth;
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        // Each cell gives up the same width in total, so the columns stay equal.
        outRect.left = column * mDividerWidth / mSpanCount;
        outRect.right = mDividerWidth - (column + 1) * mDividerWidth / mSpanCount;
        outRect.top = position >= mSpanCount ? mDividerWidth : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint.getColor() == 0 || mDividerWidth <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getTop() - mDividerWidth, child.getRight(), child.getTop(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mDividerWidth, child.getBottom(), mPaint);
        }
    }
}
