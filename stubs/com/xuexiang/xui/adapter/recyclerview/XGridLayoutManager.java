// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a GridLayoutManager whose
// scrolling can be switched off (for grids inside a scrolling page).
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class XGridLayoutManager extends GridLayoutManager {
    private boolean mScrollEnabled = true;

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public XGridLayoutManager setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
        return this;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollEnabled && super.canScrollVertically();
    }
}
