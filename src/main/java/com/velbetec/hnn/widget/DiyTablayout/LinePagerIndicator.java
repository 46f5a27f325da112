/*
 * Draws one filled rounded bar under the tab titles and moves it as the pager scrolls. The title
 * rectangles arrive through onPositionDataProvide. Each onPageScrolled call interpolates the bar's
 * left and right edges between the current and next title, places the bar yOffset above the view's
 * bottom, blends the color when several colors are set, and redraws. The bar rectangle starts
 * empty, so nothing shows before the first scroll event.
 */
package com.velbetec.hnn.widget.DiyTablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角矩形指示器:宽度与当前标题相同,离底部 yOffset,随页面滑动移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Bar thickness in pixels, 3dp by default, e.g. 9px at density 3; a new value shows on the
     * next scroll event, where the rectangle is rebuilt.
     */
    private float mLineHeight;
    private float mRoundRadius;
    private float mYOffset;
    private int[] mColors = new int[]{0xFFFF2C6B};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<Rect> mPositionDataList = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped to the list, so on the last page the next title is the current
        // one and the bar stays put. Example: current left 0 right 100, next left 120 right 260,
        // offset 0.5 gives a bar from 60 to 180.
        int last = mPositionDataList.size() - 1;
        Rect current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        Rect next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
        mLineRect.left = current.left + (next.left - current.left) * positionOffset;
        mLineRect.right = current.right + (next.right - current.right) * positionOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        if (mColors.length > 1) {
            // Colors cycle by title index: with two colors, titles 0 and 2 share the first one.
            int from = mColors[Math.min(position, last) % mColors.length];
            int to = mColors[Math.min(position + 1, last) % mColors.length];
            mPaint.setColor(evaluate(positionOffset, from, to));
        } else {
            mPaint.setColor(mColors[0]);
        }
        invalidate();
    }

    /**
     * Blends each ARGB channel linearly: 0xFF000000 to 0xFFFFFFFF at fraction 0.5 gives 127 per
     * color channel, 0xFF7F7F7F.
     */
    private static int evaluate(float fraction, int start, int end) {
        int a = (int) (((start >> 24) & 0xff) + fraction * (((end >> 24) & 0xff) - ((start >> 24) & 0xff)));
        int r = (int) (((start >> 16) & 0xff) + fraction * (((end >> 16) & 0xff) - ((start >> 16) & 0xff)));
        int g = (int) (((start >> 8) & 0xff) + fraction * (((end >> 8) & 0xff) - ((start >> 8) & 0xff)));
        int b = (int) ((start & 0xff) + fraction * ((end & 0xff) - (start & 0xff)));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> dataList) {
        mPositionDataList = dataList;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    /**
     * Needs at least one color, since the first is applied at once; a single color keeps the bar
     * one color while scrolling.
     */
    public void setColors(int... colors) {
        mColors = colors;
        mPaint.setColor(colors[0]);
    }
}
