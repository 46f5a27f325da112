/*
 * Shows a list of CorrelationGoods as a two-column grid and gives that grid to ScrollableHelper as
 * the view that scrolls. The caller passes in the goods through setList, which only builds an
 * adapter. initPageView then sets up the bound recyclerView and attaches whatever adapter exists
 * at that moment, so setList has to run before the page view is initialised.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.ScrollableHelper;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.mainMod.AllGoodsItem;

import java.util.List;

public class ScrollableFragment extends IBaseFragment implements ScrollableHelper.ScrollableContainer{

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseRvAdapter<CorrelationGoods> adapter;

    public void setList(List<CorrelationGoods> goodsList){
        // Every row is drawn by an AllGoodsItem, whatever its view type.
        adapter = new BaseRvAdapter<CorrelationGoods>(goodsList) {
            @NonNull
            @Override
            public AdapterItem<CorrelationGoods> onCreateItem(int type) {
                return new AllGoodsItem();
            }
        };
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void initPageView() {
        // Two spans per row, so goods appear in pairs.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(9, 9, 9, 0, 2));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.home_feature2;
    }


}
