/*
 * Shows one search keyword as a rounded, flat chip and posts the keyword on the event bus when it
 * is tapped. initItemViews styles the CardView root and the text once, and onUpdateViews sets the
 * text and click listener for each keyword.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;

public class SearchTextItem implements AdapterItem<String>{

    private CardView cardView;
    @Bind(R.id.gv_item)
    TextView textView;
    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_view;
    }

    @Override
    public void initItemViews(View itemView) {
        // The row's root view must be a CardView or this cast throws; textView is styled below, so
        // binding must already have happened.
        cardView = (CardView) itemView;
        // 16 dp is converted to pixels for the device's density before being used as the corner
        // radius.
        cardView.setRadius(PixelUtil.dip2px(itemView.getContext(),16));
        cardView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        cardView.setCardElevation(0);
        textView.setTextColor(itemView.getResources().getColor(R.color.my_gray_color));
        textView.setTextSize(14);
    }

    @Override
    public void onUpdateViews(String model, int position) {
        textView.setText(model);
        textView.setOnClickListener(v -> {
            BusProvider.getInstance().post(model);
        });
    }

    @Override
    public void onSetViews() {

    }
}
