// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a gap of dividerSize pixels
// between items of a vertical or horizontal list, painted in the given colour (0: left empty).
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint = new Paint();

    /**
     * @param orientation RecyclerView.VERTICAL (1) or RecyclerView.HORIZONTAL (0)
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mDividerSize, 0);
        } else {
            outRect.set(0, 0, 0, mDividerSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint.getColor() == 0 || mDividerSize <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == RecyclerView.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mDividerSize, child.getBottom(), mPaint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mDividerSize, mPaint);
            }
        }
    }
}
