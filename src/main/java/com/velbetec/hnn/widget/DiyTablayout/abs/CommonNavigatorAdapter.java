/*
 * Supplies a navigator with the title count, one title view per index and a single indicator, and
 * keeps a list of data-set observers.
 */
package com.velbetec.hnn.widget.DiyTablayout.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 导航栏的数据:标题个数、每个标题、指示器
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Android's Observable throws on a null or already registered observer, and unregistering one
     * that is not registered also throws.
     */
    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
