/*
 * Shows the list stored under HomeData.HOME_REC_GOODS as a padded three-column grid of
 * ImageText3Item cells, using the same home_feature2 layout as HomeNewProSmallItem. Grid, dividers
 * and padding are set once at inflate; the first update creates and attaches an adapter, and later
 * updates pass it the new list.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.ImageText3Item;

import java.util.List;

public class HomeRecProSmallItem implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.recyclerView)
    RecyclerView rv;
    private BaseRvAdapter<Advert> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.home_feature2;
    }

    @Override
    public void initItemViews(View itemView) {
        rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        // Two white dividers, configured with 0 and 1 as their second argument, are added once
        // here so rebinding does not repeat them.
        rv.addItemDecoration(new DividerItemDecoration(itemView.getContext(), 0, 1, itemView.getResources().getColor(R.color.white_color)));
        rv.addItemDecoration(new DividerItemDecoration(itemView.getContext(), 1, 1, itemView.getResources().getColor(R.color.white_color)));
        // 10 dp converted to pixels by PixelUtil.dip2px and applied to all four sides.
        int with = PixelUtil.dip2px(itemView.getContext(),10f);
        rv.setPadding(with,with,with,with);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        List<Advert> adlist = model.get(HomeData.HOME_REC_GOODS);
        // Later updates reuse the adapter through setData instead of attaching a new one.
        if(adapter == null){
            adapter = new BaseRvAdapter<Advert>(adlist) {
                @NonNull
                @Override
                public AdapterItem<Advert> onCreateItem(int Type) {
                    return new ImageText3Item();
                }
            };
            rv.setAdapter(adapter);
        }else{
            adapter.setData(adlist);
        }
    }
}
