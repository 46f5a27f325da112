// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: an image view whose picture is
// clipped to rounded corners (app:xui_riv_radius, a dimension; app:xui_riv_circle for a circle).
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Clips the whole view to its outline; only the radius and circle attributes are read here, while
 * XUI's view also draws a border set by its own attributes.
 */
public class RadiusImageView extends AppCompatImageView {
    private final float mRadius;
    private final boolean mCircle;

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.velbetec.hnn.R.styleable.XUIRadiusImageView);
        mRadius = a.getDimension(com.velbetec.hnn.R.styleable.XUIRadiusImageView_xui_riv_radius, 0);
        mCircle = a.getBoolean(com.velbetec.hnn.R.styleable.XUIRadiusImageView_xui_riv_circle, false);
        a.recycle();
        if (mRadius > 0 || mCircle) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (mCircle) {
                        outline.setOval(0, 0, view.getWidth(), view.getHeight());
                    } else {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
                    }
                }
            });
            setClipToOutline(true);
        }
    }
}
