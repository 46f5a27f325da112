/*
 * A header row with no data whose only job is to fix its own height.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.view.ViewGroup;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class EmptyHeaderItem implements AdapterItem {
    View mItemView;

    @Override
    public void initItemViews(View view) {
        mItemView = view;
    }

    @Override
    public void onUpdateViews(Object model, int index) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.gv_header;
    }

    /**
     * This assumes the root already has layout params. The height is R.dimen.header_size in
     * pixels, and the params are assigned back so the new height takes effect.
     */
    @Override
    public void onSetViews() {
        ViewGroup.LayoutParams layoutParams = mItemView.getLayoutParams();
        layoutParams.height = mItemView.getResources().getDimensionPixelSize(R.dimen.header_size);
        //将设置好的属性set回去
        mItemView.setLayoutParams(layoutParams);
    }
}
