/*
 * Shows one date as a rounded card whose text and background colors reflect the model's checked
 * flag. Tapping the card flips that flag and posts the model on the shared bus. The card does not
 * recolor itself on tap; its colors change only when onUpdateViews runs again.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.DateBean;
import com.velbetec.hnn.R;

public class DateItem implements AdapterItem<DateBean> {
    @Bind(R.id.gv_item)
    TextView tv;
    private CardView itemView;
    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_view;
    }

    @Override
    public void initItemViews(View view) {
        // The inflated root must be a CardView, or this cast fails. The card gets the unchecked
        // background, a 5dp corner radius converted to pixels, and no elevation, once per view.
        itemView = (CardView) view;
        itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        itemView.setRadius(PixelUtil.dip2px(view.getContext(), 5));
        itemView.setCardElevation(0);
    }

    @Override
    public void onUpdateViews(DateBean model, int position) {
        // A checked date uses the theme color on a tinted background. An unchecked date restores
        // the gray text and the same background that initItemViews set.
        if (model.isChecked()){
            tv.setTextColor(itemView.getContext().getResources().getColor(R.color.theme_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.alpha1_theme_color));
        } else {
            tv.setTextColor(itemView.getContext().getResources().getColor(R.color.my_gray_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        }
        tv.setText(model.getDatetime());
        tv.setTextSize(14);
        // A fresh listener is attached on each update, so a recycled card always toggles its
        // current model and not an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setChecked(!model.isChecked());
                BusProvider.getInstance().post(model);
            }
        });
    }

    @Override
    public void onSetViews() {

    }
}
