/*
 * Renders one history entry as a styled single-text row for a list adapter. The row view kept by
 * initItemViews supplies resources to onSetViews, so it must run first; styling happens once, and
 * onUpdateViews replaces the text per position.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class ImgHisTextItem implements AdapterItem<String> {

    @Bind(R.id.text)
    TextView text;
    private View mItemView;

    public ImgHisTextItem() {
    }

    @Override
    public void initItemViews(View itemView) {
        this.mItemView = itemView;
    }

    @Override
    public void onSetViews() {
        text.setGravity(Gravity.CENTER_VERTICAL);
        // setPadding takes pixels, so these 12 are raw pixels, while the text size of 16 is in
        // scaled units.
        int pad = 12;
        text.setPadding(pad,pad,pad,pad);
        text.setTextSize(16f);
        text.setTextColor(mItemView.getResources().getColor(R.color.my_gray_color));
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
