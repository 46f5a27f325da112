/*
 * Renders one floor as a selectable card in a list. initItemViews sets up the card's size and
 * style once. onUpdateViews recolours it for each FloorBean bound to it, using theme colours when
 * selected and gray otherwise. Tapping flips the bean's selected flag and posts the bean on the
 * bus; the card is not recoloured until onUpdateViews runs again.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.shop.FloorBean;
import com.velbetec.hnn.R;

/**
 * 描述：商铺Item适配器
 */
public class StallsDialogItem implements AdapterItem<FloorBean> {
    @Bind(R.id.floor_name)
    TextView floorName;

    private CardView itemView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_stalls_dialog;
    }

    @Override
    public void initItemViews(View rootView) {
        itemView = (CardView) rootView;
        // Label width is a quarter of the screen width minus 10 dp as converted by dip2px; on a
        // 1080 px screen that is 270 px less that amount.
        floorName.getLayoutParams().width= PixelUtil.getScreenW()/4-PixelUtil.dip2px(rootView.getContext(),10);
        itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        itemView.setRadius(PixelUtil.dip2px(itemView.getContext(),5));
        itemView.setCardElevation(0);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(final FloorBean model, int position) {
        floorName.setText(model.getName());
        if(model.isSelected()){
            floorName.setTextColor(itemView.getContext().getResources().getColor(R.color.theme_color));
            floorName.setBackgroundColor(itemView.getResources().getColor(R.color.alpha1_theme_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.alpha1_theme_color));
        }else{
            floorName.setTextColor(itemView.getContext().getResources().getColor(R.color.my_gray_color));
            floorName.setBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
            itemView.setCardBackgroundColor(itemView.getResources().getColor(R.color.diver_color));
        }

        // A fresh listener is attached on each update so a click acts on the bean currently shown,
        // not one bound at an earlier position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelected(!model.isSelected());
                BusProvider.getInstance().post(model);
            }
        });

    }
}
