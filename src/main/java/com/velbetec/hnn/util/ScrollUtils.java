/*
 * Math for scroll-driven fades: turning a scroll position into a 0-1 fraction and putting that
 * fraction into a color's alpha byte.
 */
package com.velbetec.hnn.util;

/**
 * 滚动渐变计算
 */
public class ScrollUtils {

    /** 给颜色加透明度,alpha 0-1 */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is scaled to 0-255, clamped and moved to the top byte. For example 0.5 gives 127,
        // which is 0x7F000000.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        // The base color's own alpha is discarded.
        int rgb = 0x00ffffff & baseColor;
        // The two parts share no bits, so adding them is the same as OR-ing them.
        return a + rgb;
    }

    /** value 在 minValue-maxValue 之间的比例,限制在 0-1 */
    public static float getFloat(int value, int minValue, int maxValue) {
        if (maxValue == minValue) {
            // Equal bounds would divide by zero, so the result steps from 0 to 1 at that value.
            return value >= maxValue ? 1f : 0f;
        }
        // For example value 150 between 100 and 300 gives 0.25. Values outside the range are
        // clamped to 0 or 1.
        float f = (float) (value - minValue) / (maxValue - minValue);
        return Math.min(1f, Math.max(0f, f));
    }
}
