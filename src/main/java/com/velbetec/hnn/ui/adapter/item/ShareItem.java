/*
 * Renders one share target as a single TextView with its icon drawn above its label, and posts the
 * tapped ShareModel on the shared event bus. The inflated layout root is the TextView itself.
 * initItemViews must run first, since onSetViews applies fixed size, color, icon padding and
 * centering to that view, and onUpdateViews then sets icon, label and click handler per position.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.ShareModel;

public class ShareItem implements AdapterItem<ShareModel> {
    private TextView textView;


    @Override
    public int getLayoutResId() {
        return R.layout.textview_layout;
    }

    @Override
    public void initItemViews(View mItemView) {
        // The cast requires the layout's root view to be a TextView; any other root throws
        // ClassCastException.
        textView = (TextView) mItemView;
    }

    @Override
    public void onSetViews() {
        textView.setTextSize(14f);
        textView.setTextColor(textView.getResources().getColor(R.color.my_black_color));
        // 9 dp is converted to pixels for the current screen density, because the padding setter
        // takes pixels.
        textView.setCompoundDrawablePadding(PixelUtil.dip2px(textView.getContext(), 9f));
        textView.setGravity(Gravity.CENTER);
    }

    @Override
    public void onUpdateViews(ShareModel shareModel, int position) {
        Drawable drawable = textView.getResources().getDrawable(shareModel.getShareIcon());
        // Drawables given to setCompoundDrawablesRelative must already have bounds, so they are
        // set to the drawable's minimum size here; the second argument places the icon on top.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawablesRelative(null, drawable, null, null);
        textView.setText(shareModel.getShareName());

        textView.setOnClickListener(v -> BusProvider.getInstance().post(shareModel));

    }
}
