/*
 * Fixes one layout id and one vlayout LayoutHelper at construction. Every item is inflated from
 * that single layout, and the same helper instance is handed back each time a layout helper is
 * requested.
 */
package com.velbetec.hnn.widget.delegate;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Collection;

public abstract class SimpleDelegateAdapter<T> extends BaseDelegateAdapter<T> {
    private LayoutHelper mLayoutHelper;
    private int mLayoutId;

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        super();
        this.mLayoutId = layoutId;
        this.mLayoutHelper = layoutHelper;
    }

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, T[] itemData) {
        super(itemData);
        this.mLayoutId = layoutId;
        this.mLayoutHelper = layoutHelper;
    }

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, Collection<T> listData) {
        super(listData);
        this.mLayoutId = layoutId;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored, so one adapter of this kind cannot mix different item layouts.
        return mLayoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }
}
