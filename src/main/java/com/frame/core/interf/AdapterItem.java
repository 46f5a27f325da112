package com.frame.core.interf;

import android.view.View;

/**
 * One row type of an adapter: its layout, its views, and how a model fills them.
 */
public interface AdapterItem<T> {

    int getLayoutResId();

    /**
     * Called once with the inflated row, to find its views.
     */
    void initItemViews(View itemView);

    /**
     * Called once after initItemViews, to set listeners and fixed values.
     */
    void onSetViews();

    /**
     * Called each time the row shows the model at the position.
     */
    void onUpdateViews(T model, int position);
}
