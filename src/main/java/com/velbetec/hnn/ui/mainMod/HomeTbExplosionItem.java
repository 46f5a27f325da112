/*
 * Shows a horizontal strip of adverts taken from the HOME_EXLPOSION_2 entry, with two adverts in
 * each cell. initItemViews sets up the RecyclerView with a horizontal layout, spacing decoration
 * and animator. onUpdateViews groups the list into pairs through getList. On its first call it
 * creates the adapter; after that it hands the new pairs to the existing adapter. initItemViews
 * must therefore run before any update.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeTbExplosionItem implements AdapterItem<SparseArray<List<Advert>>> {

    private LinearLayoutManager manager;
    private RecyclerView recyclerView;
    private BaseRvAdapter<Advert[]> adapter;
    private int SPACE=5;

    @Override
    public int getLayoutResId() {
        return R.layout.home_feature2;
    }

    @Override
    public void initItemViews(View itemView) {
        recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);
        manager = new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(manager);
        // Keeps up to 10 off-screen cells bound, so short scrolls back and forth do not rebind
        // them.
        recyclerView.setItemViewCacheSize(10);
        recyclerView.addItemDecoration(new SpacesItemDecoration(SPACE));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {

        List<Advert> list = model.get(HomeData.HOME_EXLPOSION_2);
        // The adapter is created lazily and reused afterwards, so rebinding a recycled row
        // replaces its data rather than attaching a new adapter. Every cell is a TbExplosionItem,
        // whatever the view type.
        if (adapter == null) {
            adapter = new BaseRvAdapter<Advert[]>(getList(list)) {
                @Override
                @NonNull
                public AdapterItem<Advert[]> onCreateItem(int VIEW_TYPE) {
                    return new TbExplosionItem();
                }

            };
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(this.getList(list));
        }

    }

    // Groups the adverts in pairs; an odd last one is padded with an empty Advert
    private List<Advert[]> getList(List<Advert> list) {
        List<Advert[]> advertList1 = new ArrayList<>();
        int arraySize = 2;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Only even indices start a pair. With 5 adverts, i=0 gives [a0,a1], i=2 gives [a2,a3]
            // and i=4 gives [a4, new Advert()]. An empty list yields no cells, and a null list
            // throws at size().
            int j = i % arraySize;
            if(j==0){
                int k=i+1;
                advertList1.add(k<size?new Advert[]{list.get(i),list.get(k)}:new Advert[]{list.get(i),new Advert()});
            }
        }
        return advertList1;
    }

    @Override
    public void onSetViews() {

    }

}
