/*
 * Clips the normal image drawing to a circle centred in the view.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片(头像、档口 logo):按控件内最大的圆裁剪
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        // The radius is half the shorter side: a 200 by 100 view gives centre (100, 50) and radius
        // 50.
        clipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Saved and restored so the clip ends with this view's own drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
