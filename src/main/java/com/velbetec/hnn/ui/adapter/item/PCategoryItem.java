/*
 * Renders one selectable category as a flat, rounded card whose text and card colors follow the
 * model's checked flag. initItemViews must run before onUpdateViews, because it stores the card
 * that later supplies colors and takes clicks. A click only flips the flag on the model and posts
 * the model on the shared event bus. The colors change on the next onUpdateViews call, not inside
 * the click handler.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.R;

public class PCategoryItem implements AdapterItem<PCategory>{

    private CardView itemView;

    @Bind(R.id.gv_item) TextView tv;

    @Override
    public void onSetViews() {

    }

    @Override
    public void initItemViews(View view) {
        // The cast requires the layout root to be a CardView; any other root throws
        // ClassCastException here.
        itemView= (CardView) view;
        itemView.setCardBackgroundColor(view.getResources().getColor(R.color.diver_color));
        itemView.setRadius(PixelUtil.dip2px(view.getContext(),5));
        itemView.setCardElevation(0);
    }

    @Override
    public void onUpdateViews(final PCategory model, int position) {
        if(model.isChecked()){
            tv.setTextColor(itemView.getContext().getResources().getColor(R.color.theme_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.alpha1_theme_color));
        }else {
            tv.setTextColor(itemView.getContext().getResources().getColor(R.color.my_gray_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        }
        tv.setText(model.getName());
        tv.setTextSize(14);
        // A new listener replaces the previous one on every update, so a recycled card always
        // toggles the model it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.setChecked(!model.isChecked());
                BusProvider.getInstance().post(model);

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_view;
    }

}
