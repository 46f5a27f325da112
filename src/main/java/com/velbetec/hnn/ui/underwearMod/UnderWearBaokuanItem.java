/*
 * Shows the section keyed UNDERWEAR_BAOKUAN as a vertical list nested inside an outer list.
 * initItemViews sets up the layout manager and spacing for each view. Each onUpdateViews then
 * attaches a new adapter over that section's adverts.
 */
package com.velbetec.hnn.ui.underwearMod;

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

public class UnderWearBaokuanItem implements AdapterItem<SparseArray<List<UWAdvert>>> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_underwear_inner_recycle;
    }

    @Override
    public void initItemViews(View convertView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(convertView.getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The spacing arguments 5, 15, 15, 0 differ from the AI list's, and the decoration is
        // added again on each initItemViews call.
        recyclerView.addItemDecoration(new SpacesItemDecoration(5, 15, 15, 0));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onUpdateViews(SparseArray<List<UWAdvert>> uwAdvert, int pos) {
        // A missing section gives a null list from SparseArray.get, and the adapter then receives
        // that null.
        final List<UWAdvert> model = uwAdvert.get(UnderWearData.UNDERWEAR_BAOKUAN);
        recyclerView.setAdapter(new BaseRvAdapter<UWAdvert>(model) {
            @Override
            @NonNull
            public AdapterItem onCreateItem(int type) {
                // A new row object is made for each created view, whatever the view type argument
                // is.
                return new UnderWearBaoKuanInnerItem();
            }
        });
    }

    @Override
    public void onSetViews() {

    }

}
