/*
 * Draws three fading sine waves across the view, whose height scales with the last volume set.
 * onDraw advances the phase and posts the next frame for as long as the view is visible, so the
 * waves keep moving without a timer.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waves whose height follows the speech volume (0 to 100), moving while shown.
 */
public class VoiceLineView extends View {

    private static final int LINES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude;
    private float phase;

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(0xff3f9cf5);
    }

    public void setVolume(int volume) {
        // Clamped to 0..100 and scaled to 0..1: a volume of 150 gives 1.0, and 40 gives 0.4.
        amplitude = Math.max(0, Math.min(100, volume)) / 100f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        // A little movement even in silence.
        float amp = Math.max(0.05f, amplitude) * (mid - paint.getStrokeWidth());
        for (int line = 0; line < LINES; line++) {
            // Each further line is 30% lower and 70 alpha fainter: scales 1, 0.7 and 0.4 with
            // alphas 255, 185 and 115.
            float scale = 1f - line * 0.3f;
            paint.setAlpha(255 - line * 70);
            path.reset();
            // Sampled every 4 pixels; when w isn't a multiple of 4, the last point falls short of
            // the right edge.
            for (int x = 0; x <= w; x += 4) {
                // Waves are tallest in the middle and flat at both ends.
                double envelope = Math.sin(Math.PI * x / w);
                // Adding the line index to the phase shifts each wave by one radian.
                float y = (float) (mid + amp * scale * envelope * Math.sin(x * 0.04 + phase + line));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        phase += 0.25f;
        // The animation loop runs only while the view is VISIBLE.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
