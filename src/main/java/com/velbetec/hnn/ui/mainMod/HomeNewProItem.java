/*
 * Shows a three-column grid of ads for a new-products section. The grid and its two divider
 * decorations are set up once when the views are inflated, and each update reads the list stored
 * under key 19 in the model.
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
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.ImageTextItem;

import java.util.List;

/**
 * Description:新品首发
 */
public class HomeNewProItem implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseRvAdapter<Advert> adapter1;

    @Override
    public int getLayoutResId() {
        return R.layout.home_new_production;
    }

    @Override
    public void initItemViews(View itemView) {
        GridLayoutManager gManager = new GridLayoutManager(itemView.getContext(), 3);
        recyclerView.setLayoutManager(gManager);
        // Both decorations are added here rather than on update, so rebinding does not stack extra
        // dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(itemView.getContext(), 0, 10, itemView.getResources().getColor(R.color.black_color)));
        recyclerView.addItemDecoration(new DividerItemDecoration(itemView.getContext(), 1, 10, itemView.getResources().getColor(R.color.red_color)));
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        List<Advert> list = model.get(19);
        // The first update creates the adapter and attaches it; later updates only swap the list
        // with setData, keeping the same adapter on the RecyclerView.
        if(adapter1 == null){
            adapter1 = new BaseRvAdapter<Advert>(list) {
                @NonNull
                @Override
                public AdapterItem<Advert> onCreateItem(int Type) {
                    return new ImageTextItem();
                }
            };
            recyclerView.setAdapter(adapter1);
        }else{
            adapter1.setData(list);
        }
    }
}
