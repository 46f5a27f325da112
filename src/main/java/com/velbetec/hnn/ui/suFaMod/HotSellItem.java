/*
 * Row item whose data is a SparseArray of SFAdvert lists keyed by section. It shows only the
 * HOTSHELL_LIST_VERTICAL_DATA list, as a vertical inner list of SFHotSellItem rows. initItemViews
 * sets up the layout on the bound RecyclerView once, and each onUpdateViews call attaches a new
 * adapter.
 */
package com.velbetec.hnn.ui.suFaMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.sufa.SFAdvert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.SFHotSellItem;

import java.util.List;

public class HotSellItem implements AdapterItem<SparseArray<List<SFAdvert>>>{


    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseRvAdapter<String> adapter;

    public HotSellItem() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_feature2;
    }

    @Override
    public void initItemViews(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        manager.setSmoothScrollbarEnabled(true);

        mRecyclerView.setLayoutManager(manager);
        // With nested scrolling off, this inner list does not take part in nested scrolling with
        // the parent list.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onUpdateViews(SparseArray<List<SFAdvert>> mDatas, int i) {
        List<SFAdvert> data = mDatas.get(SuFaData.HOTSHELL_LIST_VERTICAL_DATA);
        // A new adapter is set on every update, and the position argument is not used.
        mRecyclerView.setAdapter(new BaseRvAdapter<SFAdvert>(data) {

            @Override
            @NonNull
            public AdapterItem onCreateItem(int Type) {
                return new SFHotSellItem();
            }
        });

    }

    @Override
    public void onSetViews() {

    }
}
