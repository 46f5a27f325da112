/*
 * Shows an advert's related goods as a two-column grid inside an outer list, with one AllGoodsItem
 * per product. initItemViews configures the inner RecyclerView once, so the field must already be
 * bound. onUpdateViews then gives it a fresh adapter over the advert's goods each time the row is
 * shown.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

import java.util.List;

public class AllGoodsPageItem implements AdapterItem<Advert> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public void initItemViews(View itemView) {
        // Nested scrolling is off so the grid does not scroll on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(12));
        recyclerView.setBackgroundColor(itemView.getResources().getColor(R.color.diver_color));


    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Advert model, int position) {
        List<CorrelationGoods> relateGoods = model.getRelateGoods();
        // A new adapter replaces the old one on every update instead of being reused.
        recyclerView.setAdapter(new BaseRvAdapter<CorrelationGoods>(relateGoods) {
            @NonNull
            @Override
            public AdapterItem<CorrelationGoods> onCreateItem(int type) {
                return new AllGoodsItem();
            }
        });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_custom_recyclerview;
    }
}
