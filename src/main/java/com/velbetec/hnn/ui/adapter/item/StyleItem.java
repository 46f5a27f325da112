/*
 * Renders one selectable style option as a rounded card with a text label. Tapping the card flips
 * the StyleBean's selected flag and posts the bean on the bus. The card and text colors are
 * recomputed from the bean on each bind.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.StyleBean;
import com.velbetec.hnn.R;

public class StyleItem implements AdapterItem<StyleBean> {

    @Bind(R.id.gv_item) TextView tv;

    private CardView itemView;

    @Override
    public void initItemViews(View itemView) {
        // The row's root view must be a CardView, or this cast throws.
        this.itemView = (CardView) itemView;
        this.itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        this.itemView.setRadius(PixelUtil.dip2px(itemView.getContext(), 5));
        this.itemView.setCardElevation(0);
    }

    @Override
    public void onUpdateViews(StyleBean model, int position) {


        if (model.isSelected()){
            tv.setTextColor(itemView.getContext().getResources().getColor(R.color.theme_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.alpha1_theme_color));

        }else{
            tv.setTextColor(itemView.getContext().getResources().getColor(R.color.my_gray_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        }

        tv.setText(model.getName());
        // The text size is fixed at 14sp on every bind.
        tv.setTextSize(14);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean changes here; the colors change when the row is bound again.
                model.setSelected(!model.isSelected());
                BusProvider.getInstance().post(model);
            }
        });
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_style_view;
    }
}
