/*
 * Shows the AI section as a vertical list nested inside an outer list, built from the AI entry of
 * a section map. Each rebind gives the RecyclerView a new adapter whose items are
 * UnderWearAiInnerItem cards. The cards are numbered by a counter held on this object.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

import java.util.List;

public class UnderWearAiItem implements AdapterItem<SparseArray<List<UWAdvert>>> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Never reset, so numbering carries on across adapters. The first three cards get 1, 2 and 3,
     * which give right, left and right layouts, and a later rebind continues from 4.
     */
    int type = 0;
    Context context;
    @Override
    public int getLayoutResId() {
        return R.layout.item_underwear_inner_recycle;
    }

    @Override
    public void initItemViews(View convertView) {
        context= convertView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(convertView.getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Added again on every initItemViews call, with 20 as its first spacing argument. Nested
        // scrolling is off, so the outer list does the scrolling.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20, 0, 0, 0));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onUpdateViews(SparseArray<List<UWAdvert>> uwAdvert, int pos) {
        // SparseArray.get returns null when the map has no AI entry, and the adapter then receives
        // that null.
        final List<UWAdvert> model = uwAdvert.get(UnderWearData.UNDERWEAR_AI);
        recyclerView.setAdapter(new BaseRvAdapter<UWAdvert>(model) {
            @Override
            @NonNull
            public AdapterItem onCreateItem(int type) {
                // each created item gets the next running number, which picks its left/right layout
                UnderWearAiItem.this.type++;
                if(UnderWearAiItem.this.type<4){
                    return new UnderWearAiInnerItem(UnderWearAiItem.this.type,true);
                }else{
                    return new UnderWearAiInnerItem(UnderWearAiItem.this.type,true);
                }
            }
        });
    }

    @Override
    public void onSetViews() {

    }

}
