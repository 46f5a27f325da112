/*
 * Row item that shows the LOWPRICE_LIST_HORIZONTAL_DATA adverts from a SparseArray as a horizontal
 * strip of LowPriceRvItem cards. All setup happens in onUpdateViews: each update attaches a new
 * horizontal LinearLayoutManager and a new adapter, using the Context given to the constructor.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.content.Context;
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

import java.util.List;

public class LowPriceItem implements AdapterItem<SparseArray<List<SFAdvert>>> {
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Used only to build the layout manager in onUpdateViews.
     */
    Context context;


    public LowPriceItem(Context context) {
        this.context = context;
    }

    @Override
    public void onUpdateViews(SparseArray<List<SFAdvert>> managerAdvert, int position) {
        List<SFAdvert> datas = managerAdvert.get(SuFaData.LOWPRICE_LIST_HORIZONTAL_DATA);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The layout manager is replaced on every update, not only the first.
        rv.setLayoutManager(manager);

        rv.setAdapter(new BaseRvAdapter<SFAdvert>(datas) {
            @Override
            @NonNull
            public AdapterItem onCreateItem(int Type) {
                return new LowPriceRvItem();
            }

        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sf_lowprice;
    }

    /**
     * Nothing is prepared here; the list is configured entirely in onUpdateViews.
     */
    @Override
    public void initItemViews(View mView) {

    }

    @Override
    public void onSetViews() {

    }
}
