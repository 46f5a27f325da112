/*
 * Renders the fixed home_bottom_item layout as a static block; it needs no setup, and its model, a
 * SparseArray of strings, is ignored.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;
import android.view.View;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

class HomeBottomitem implements AdapterItem<SparseArray<String>> {
    @Override
    public int getLayoutResId() {
        return R.layout.home_bottom_item;
    }

    @Override
    public void initItemViews(View itemView) {

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<String> model, int position) {

    }
}
