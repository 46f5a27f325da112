package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for vlayout's GridLayoutHelper: items side by side in spanCount columns, rows apart by
 * the vertical gap.
 */
public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private int vGap;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getVGap() {
        return vGap;
    }
}
