/*
 * Shows one string in a text view, found by id in the row layout, with 10 px padding on each side.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class CommentStringItem implements AdapterItem<String> {
    private TextView tv;

    @Override
    public void initItemViews(View itemView) {

        tv = (TextView) itemView.findViewById(R.id.gv_item);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(String model, int position) {

        // Padding is reapplied on every update and is in raw pixels, not density-independent
        // units.
        tv.setPadding(10, 10, 10, 10);
        tv.setText(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.gv_item;
    }
}
