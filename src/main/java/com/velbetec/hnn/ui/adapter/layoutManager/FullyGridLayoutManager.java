/*
 * A grid manager meant to sit inside a scrolling parent. Auto-measure lets the RecyclerView size
 * to its whole content, and vertical scrolling is turned off so the parent handles it.
 */
package com.velbetec.hnn.ui.adapter.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动容器中的网格布局:不自己滚动,RecyclerView 高度为全部内容
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
