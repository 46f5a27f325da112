/*
 * Shrinks and fades pages by distance from the center: position 0 gives scale 1 and alpha 1, 0.5
 * gives 0.925 and 0.8, and 1 or farther gives 0.85 and 0.6.
 */
package com.velbetec.hnn.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 翻页效果:两侧的页缩小、变淡
 */
public class NewTranformation implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(p));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(p)));
    }
}
