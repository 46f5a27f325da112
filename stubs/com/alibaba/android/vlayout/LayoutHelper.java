package com.alibaba.android.vlayout;

/**
 * Stand-in for vlayout's LayoutHelper: how one sub-adapter's items are laid out, here as a number
 * of columns, each item taking one.
 */
public abstract class LayoutHelper {

    /** The columns this section's rows are split into. */
    public abstract int getSpanCount();

    /** The vertical gap in pixels between this section's rows. */
    public int getVGap() {
        return 0;
    }
}
