/*
 * A linear manager for use inside a scrolling parent. Auto-measure sizes the RecyclerView to all
 * rows, and refusing vertical scroll leaves vertical gestures to the parent; horizontal scrolling
 * keeps the base behaviour.
 */
package com.velbetec.hnn.ui.adapter.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 放在滚动容器中的线性布局:不自己纵向滚动,RecyclerView 高度为全部内容
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
