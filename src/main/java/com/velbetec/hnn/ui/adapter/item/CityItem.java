/*
 * Lists one city with its category, highlighting the city whose id matches the one saved in shared
 * app data. Tapping the row saves that city's id and name as the current city and posts the city
 * model on the event bus. Rows updated after that compare against the newly saved id.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.model.shop.City;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;

/**
 * 城市列表项
 */

public class CityItem implements AdapterItem<City> {

    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_city_cate)
    TextView tvCityCate;

    View mView;

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(final City model, int position) {

        tvCity.setText(model.getName());
        tvCityCate.setText(model.getCategory());

        String cityId = AppDataShare.getInstance().getCityId();
        // The model id is turned into a string before comparing, so id 101 matches a stored "101",
        // while a null stored id never matches.
        if (String.valueOf(model.getCityId()).equals(cityId)) {
            tvCity.setTextColor(mView.getResources().getColor(R.color.theme_color));
            tvCityCate.setTextColor(mView.getResources().getColor(R.color.theme_color));
        } else {
            // Both text views get a colour in either branch, so a reused row loses any earlier
            // highlight.
            tvCity.setTextColor(mView.getResources().getColor(R.color.my_gray_color));
            tvCityCate.setTextColor(mView.getResources().getColor(R.color.gray_color3));
        }
        //点击
        mView.setOnClickListener(v -> {

            AppDataShare.getInstance().getCityId();
            AppConfig.getExecutor().execute(() -> {
                try {
                    new JsonDaoImpl(AppConfig.get_context());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            //保存城市
            AppDataShare.getInstance().saveCity(model.getCityId().toString(), model.getName());
            // The model is posted after the city is saved, so a receiver that reads shared data
            // sees the new selection.
            BusProvider.getInstance().post(model);

        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_city;
    }
}
