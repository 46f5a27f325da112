/*
 * Shows one sort option as a text row that is coloured by its checked state. onSetViews hides the
 * logo image once. Each onUpdateViews sets the name and colours it blue when the option is checked
 * and black otherwise. A tap on the row posts the IntelligentSort model to the shared BusProvider
 * bus, and whatever subscribes there handles the choice.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.IntelligentSort;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;

public class IntellignetItem implements AdapterItem<IntelligentSort> {
    @Bind(R.id.category_img)
    ImageView ivLogo;
    @Bind(R.id.category_tv)
    TextView tvName;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    /**
     * The row view from initItemViews; onUpdateViews attaches the click listener to it, so the
     * whole row is tappable.
     */
    View mView;

    public IntellignetItem() {
    }



    @Override
    public void initItemViews(View itemView) {
        this.mView=itemView;
    }

    @Override
    public void onSetViews() {
        ivLogo.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateViews(IntelligentSort model, int position) {
        tvName.setText(model.getName());
        // ivSelect ends up GONE in both branches, so only the text colour shows the checked state.
        if(model.isChecked()){
            tvName.setTextColor( AppConfig.get_resource().getColor(R.color.blue_color));
            ivSelect.setVisibility(View.GONE);
        }else{
            tvName.setTextColor(AppConfig.get_resource().getColor(R.color.my_black_color));
            ivSelect.setVisibility(View.GONE);
        }
        // The lambda captures this update's model, so a reused row posts the option it currently
        // shows.
        mView.setOnClickListener(v->{
            BusProvider.getInstance().post(model);
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_category_layout;
    }
}
