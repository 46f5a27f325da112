/*
 * Shows the HOME_BEST_GOODS adverts as a three-column grid, one ImageText1Item per advert. The
 * grid's look is set once in initItemViews, and every onUpdateViews replaces the adapter with one
 * built over the current list.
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
import com.velbetec.hnn.ui.adapter.item.ImageText1Item;

import java.util.List;

public class HomeBestGoodsItem implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.home_feature2;
    }

    @Override
    public void initItemViews(View view) {
        // Padding is p from dip2px(10) on left and top but p2 from dip2px(3) on right and bottom.
        int p= PixelUtil.dip2px(view.getContext(),10);
        int p2=PixelUtil.dip2px(view.getContext(),3);
        recyclerView.setPadding(p,p,p2,p2);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(),3));
        // Two white decorations differing only in the second argument, 0 and 1; RecyclerView keeps
        // every added decoration, so running initItemViews twice on the same view would stack
        // them.
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(),0,7, view.getResources().getColor(R.color.white)));
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(),1,7, view.getResources().getColor(R.color.white)));

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        List<Advert> advertList = model.get(HomeData.HOME_BEST_GOODS);
        recyclerView.setAdapter(new BaseRvAdapter<Advert>(advertList){
            @NonNull
            @Override
            public AdapterItem<Advert> onCreateItem(int position) {
                return new ImageText1Item();
            }
        });
    }
}
