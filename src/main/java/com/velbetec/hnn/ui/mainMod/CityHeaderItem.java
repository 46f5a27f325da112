/*
 * Shows a city-list section header: the row's model is a plain string that onUpdateViews puts
 * straight into the bound header text view, with no other setup.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class CityHeaderItem implements AdapterItem<String> {

    @Bind(R.id.tv_city_header)
    TextView tvCityHeader;
    @Override
    public void initItemViews(View itemView) {



    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(String model, int position) {
        tvCityHeader.setText(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_city_header;
    }
}
