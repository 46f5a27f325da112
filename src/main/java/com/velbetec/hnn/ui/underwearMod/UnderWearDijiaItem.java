/*
 * Draws one row of the underwear list as a horizontally scrolling strip of UWAdvert entries. Setup
 * runs once in initItemViews, which gives the bound recyclerView a horizontal LinearLayoutManager.
 * Each onUpdateViews call then takes the list stored under UnderWearData.UNDERWEAR_DIJIA from the
 * shared SparseArray. It hands that list to a fresh BaseRvAdapter whose rows are
 * UnderWearDiJiaInnerItem instances built with the stored context.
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

import java.util.List;


public class UnderWearDijiaItem implements AdapterItem<SparseArray<List<UWAdvert>>>
{
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;

    public UnderWearDijiaItem(Context context)
    {
        this.context = context;
    }

    @Override
    public void initItemViews(View itemView)
    {
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is off, so this inner horizontal list does not dispatch nested scroll
        // events to the vertical list that holds it.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSetViews()
    {

    }

    @Override
    public void onUpdateViews(SparseArray<List<UWAdvert>> values, int position)
    {
        final List<UWAdvert> goodsList = values.get(UnderWearData.UNDERWEAR_DIJIA);
        // A new adapter is built on every update instead of reusing the old one, so each rebind
        // redraws the strip from the current list.
        BaseRvAdapter<UWAdvert> dataAdapter = new BaseRvAdapter<UWAdvert>(goodsList)
        {
            @NonNull
            @Override
            public AdapterItem onCreateItem(int type)
            {
                return new UnderWearDiJiaInnerItem(context);
            }
        };
        recyclerView.setAdapter(dataAdapter);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.item_underwear_inner_recycle;
    }
}
