/*
 * Shows one centered, single-line tab title, part of which can be painted in a second color. The
 * title callbacks store how much of the width to cover and from which edge. onDraw paints the
 * whole text in the normal color, then repaints it in clipColor inside a strip of that width.
 */
package com.velbetec.hnn.widget.DiyTablayout.title;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatTextView;

import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerTitleView;

/**
 * 标题文字:被指示器盖住的部分用 clipColor 绘制,随滑动逐渐变色
 */
public class ClipPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int mClipColor;
    private float mClipPercent;
    private boolean mLeftToRight;
    private final Rect mTextBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(android.view.Gravity.CENTER);
        setSingleLine(true);
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    /**
     * Draws the text directly without the TextView drawing, so only this one line is painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), mTextBounds);
        float x = (getWidth() - paint.measureText(text)) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers the text vertically: height 100, top -30, bottom 8 gives baseline 61, so the
        // text spans 31 to 69.
        float y = (getHeight() - fm.bottom - fm.top) / 2;

        // The paint is shared with the clip pass below, so the normal color is set again on every
        // draw.
        paint.setColor(getCurrentTextColor());
        canvas.drawText(text, x, y, paint);

        if (mClipPercent > 0) {
            // Save and restore keep the clip from limiting later drawing.
            canvas.save();
            float w = getWidth() * mClipPercent;
            if (mLeftToRight) {
                canvas.clipRect(0, 0, w, getHeight());
            } else {
                canvas.clipRect(getWidth() - w, 0, getWidth(), getHeight());
            }
            paint.setColor(mClipColor);
            canvas.drawText(text, x, y, paint);
            canvas.restore();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mClipPercent = 1;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mClipPercent = 0;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // An entering title is colored from the opposite edge: leftToRight true, enterPercent 0.3,
        // width 200 covers x 140 to 200.
        mLeftToRight = !leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        // A leaving title keeps the remaining share: leftToRight true, leavePercent 0.3, width 200
        // covers x 0 to 140.
        mClipPercent = 1 - leavePercent;
        invalidate();
    }
}
