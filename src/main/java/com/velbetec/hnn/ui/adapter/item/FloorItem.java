/*
 * Shows one FloorBean as a rounded card holding its name, colored by whether the bean is selected.
 * initItemViews must run before onUpdateViews, because it keeps the root card that every update
 * recolors. The matching view binder fills tv. A tap flips the bean's own selected flag and posts
 * the bean on the shared bus, and the card is recolored only on the next onUpdateViews.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.shop.FloorBean;
import com.velbetec.hnn.R;

public class FloorItem implements AdapterItem<FloorBean>{
    @Bind(R.id.gv_item)
    TextView tv;
    private CardView itemView;
    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_view;
    }

    @Override
    public void initItemViews(View view) {
        // The layout's root view must be a CardView, or this cast throws.
        this.itemView=(CardView) view;
        itemView.setCardBackgroundColor(view.getResources().getColor(R.color.diver_color));
        // The corner radius is 5 dp, converted to pixels for this screen.
        itemView.setRadius(PixelUtil.dip2px(view.getContext(),5));
        itemView.setCardElevation(0);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(final FloorBean model, int position) {
        // Both branches set the text color and the card color, so a reused cell never keeps the
        // previous bean's look.
        if (model.isSelected()){
            tv.setTextColor(this.itemView.getContext().getResources().getColor(R.color.theme_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.alpha1_theme_color));
        }else {
            tv.setTextColor(this.itemView.getContext().getResources().getColor(R.color.my_gray_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        }
        tv.setText(model.getName());
        // TextView reads this plain number as 14 sp.
        tv.setTextSize(14);
        // The listener is replaced on each bind, so a click toggles the bean shown now.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelected(!model.isSelected());
                BusProvider.getInstance().post(model);
            }
        });
    }
}
