/*
 * Shows one type's ad list as a two-column grid. The type chosen at construction selects the list
 * from the map passed to onUpdateViews; the grid layout manager and divider are created on the
 * first update that finds a list, and later updates reuse the same adapter with new data.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Context;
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
import com.velbetec.hnn.ui.adapter.item.HomeMidRvItem;

import java.util.List;

class HomeMidItem implements AdapterItem<SparseArray<List<Advert>>> {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseRvAdapter<Advert> mAdapter;
    private GridLayoutManager mManager;
    private Context context;
    private int type;
    private List<Advert> adlist;

    public HomeMidItem(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_adver_4;
    }

    @Override
    public void initItemViews(View itemView) {
        // Context is kept here because the layout manager, divider and color lookup happen later
        // in onUpdateViews.
        context = itemView.getContext();
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        adlist = model.get(type);
        if (adlist == null) return;
        // mManager doubles as a flag, so the divider decoration is added only once per item.
        if (mManager == null) {
            mManager = new GridLayoutManager(context, 2);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 0, 1, context.getResources().getColor(R.color.diver_color)));
            mRecyclerView.setLayoutManager(mManager);
        }
        // After the first update the existing adapter gets setData, and it is set on the
        // RecyclerView again each time.
        if (mAdapter == null) {
            mAdapter = new BaseRvAdapter<Advert>(adlist) {
                @NonNull
                @Override
                public AdapterItem<Advert> onCreateItem(int Type) {
                    return new HomeMidRvItem();
                }
            };
        } else{
            mAdapter.setData(adlist);
        }
        mRecyclerView.setAdapter(mAdapter);
    }
}
