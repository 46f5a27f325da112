/*
 * Once init has run, the view draws its own text, moving it left by speed pixels per frame. The
 * text starts at the right edge and moves until it has fully left the view, then starts again.
 * Before init, paint is null and the view draws as a normal TextView. startScrollDelayed starts
 * the motion.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A one-line TextView whose text runs from right to left across it, again and again.
 */
public class AutoScrollTextView extends TextView {

    private Paint paint;
    private float textWidth;
    private float viewWidth;
    private float step;
    private float speed = 1f;
    private boolean scrolling;
    private String text = "";

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollTextColor(int color) {
        setTextColor(color);
    }

    /**
     * Pixels moved per frame.
     */
    public void setTextScroolSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Measures the text against the view width, or the screen width before the view is laid
     * out.
     */
    public void init(WindowManager windowManager) {
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        text = getText().toString();
        textWidth = paint.measureText(text);
        viewWidth = getWidth();
        // getWidth() is 0 before layout, so the screen width is used instead.
        if (viewWidth == 0 && windowManager != null) {
            viewWidth = windowManager.getDefaultDisplay().getWidth();
        }
        step = 0;
    }

    public void startScrollDelayed(int delayMillis) {
        postDelayed(() -> {
            scrolling = true;
            invalidate();
        }, delayMillis);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            super.onDraw(canvas);
            return;
        }
        // Measures again when setText has changed the text since init.
        if (!text.equals(getText().toString())) {
            text = getText().toString();
            textWidth = paint.measureText(text);
        }
        paint.setColor(getCurrentTextColor());
        // Ascent is negative, so this centres the text vertically: height 40, ascent -12 and
        // descent 4 give a baseline at 24.
        float y = (getHeight() - paint.descent() - paint.ascent()) / 2f;
        canvas.drawText(text, viewWidth - step, y, paint);
        if (scrolling) {
            step += speed;
            // Restarts once x = viewWidth - step is below -textWidth: with viewWidth 300 and
            // textWidth 100, it resets after step passes 400.
            if (step > viewWidth + textWidth) {
                step = 0;
            }
            // Requests the next frame, so speed is measured per frame and the pace depends on the
            // display rate.
            postInvalidateOnAnimation();
        }
    }
}
