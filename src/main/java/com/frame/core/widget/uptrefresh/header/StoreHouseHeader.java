/*
 * Draws one centred line of text as a pull-to-refresh header whose opacity follows the pull.
 * onUIPositionChange stores the pull ratio and the refreshing flag and invalidates. onDraw turns
 * them into an alpha, and while refreshing it keeps asking for frames so the text pulses.
 * onMeasure sizes the height to one text line plus padding, which is why initWithString requests a
 * new layout as well as a redraw.
 */
package com.frame.core.widget.uptrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.frame.core.util.PixelUtil;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrUIHandler;

/**
 * A header that draws a line of text: it fades in with the pull, and pulses while refreshing.
 */
public class StoreHouseHeader extends View implements PtrUIHandler {

    /**
     * Shared by measuring and drawing; onDraw changes its alpha on every frame and puts the colour
     * back afterwards.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * Pull distance over refresh distance, e.g. 60 / 120 = 0.5; it goes above 1 when the pull
     * passes the refresh distance and is clamped only in onDraw.
     */
    private float progress;
    private boolean refreshing;

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(PixelUtil.dip2px(context, 16));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xff333333);
        paint.setFakeBoldText(true);
    }

    public void initWithString(String text) {
        // Null becomes empty so that drawText is never handed null.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height, rounded up before
        // padding is added.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float alpha = progress;
        if (refreshing) {
            // Pulses between half and full strength.
            long t = System.currentTimeMillis() % 1000;
            // t cycles over 0..999 ms: t = 0 gives 1.0, t = 500 gives 0.5 and t = 750 gives 0.75,
            // a fade down and back up once a second.
            alpha = 0.5f + 0.5f * Math.abs(t - 500) / 500f;
            // Asks for the next frame so the pulse keeps running while refreshing stays true; the
            // first draw after onUIPositionChange clears the flag stops the loop.
            postInvalidateOnAnimation();
        }
        int color = paint.getColor();
        // Clamped to 0..1, so a pull past the refresh distance stays fully opaque (progress 1.5
        // gives 255) and an offset below zero draws nothing.
        paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Moving the baseline by the mean of ascent and descent centres the glyphs themselves, not
        // the baseline, on centerY.
        canvas.drawText(text, getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2f, paint);
        // Restores the colour saved before setAlpha, so getColor outside drawing returns what
        // setTextColor set rather than the faded value.
        paint.setColor(color);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, int offset, int refreshOffset, boolean refreshing) {
        // A zero refresh distance gives progress 0 instead of a division by zero.
        this.progress = refreshOffset == 0 ? 0 : offset / (float) refreshOffset;
        this.refreshing = refreshing;
        invalidate();
    }
}
