/*
 * Shows a plain string in the item_text row with a gravity that is vertically centered unless
 * setGravity changes it.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class TextItem implements AdapterItem<String> {


    @Bind(R.id.text)
    TextView text;


    private int gravity = Gravity.CENTER_VERTICAL;

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }



    @Override
    public void initItemViews(View itemView) {
        // Gravity is applied only here, so setGravity must be called before initItemViews to
        // affect the row, and text must already be bound at this point.
        text.setGravity(gravity);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(String model, int position) {
        text.setText(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_text;
    }
}
