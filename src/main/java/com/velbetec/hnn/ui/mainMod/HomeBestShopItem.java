/*
 * Shows the HOME_BEST_SHOP adverts as one horizontally scrolling row of NewBestShopItem cells,
 * reusing the home_feature2 layout of the best-goods grid. initItemViews sets the row up once;
 * onUpdateViews installs a fresh adapter on each update.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.NewBestShopItem;

import java.util.List;

public class HomeBestShopItem implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public int getLayoutResId() {
        return R.layout.home_feature2;
    }

    @Override
    public void initItemViews(View view) {
        // Horizontal, and false keeps the first advert at the start edge instead of reversing the
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(),LinearLayoutManager.HORIZONTAL,false);
        // These are raw pixels, 10 above and 20 below, with no density conversion.
        recyclerView.setPadding(0,10,0,20);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(),0,1, view.getResources().getColor(R.color.diver_color)));
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        // Cells are built only from the list stored under HomeData.HOME_BEST_SHOP in the shared
        // model.
        List<Advert> advertList=model.get(HomeData.HOME_BEST_SHOP);
        recyclerView.setAdapter(new BaseRvAdapter<Advert>(advertList) {
            @NonNull
            @Override
            public AdapterItem<Advert> onCreateItem(int position) {
                return new NewBestShopItem();
            }
        });
    }
}
