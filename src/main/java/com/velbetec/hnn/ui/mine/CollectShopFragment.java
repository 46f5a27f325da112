/*
 * Shows the user's collected goods, page by page, through CollectPresnter. Loads start on resume,
 * on pull-to-refresh and on load-more. Each one sends the current page and the user id. Results
 * come back in getGoodsData, which replaces the list on page 1 and appends otherwise, then toggles
 * the empty-state layout. Deletes go through the presenter, and deleteSuccse triggers a reload
 * from the first page. The list is shared with the adapter and changed in place.
 */
package com.velbetec.hnn.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.databinding.FragmentCollectShopBinding;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.entity.CollectEntity;
import com.velbetec.hnn.httpold.entity.ListCollectEntity;
import com.velbetec.hnn.httpold.entity.ListCollectStallEntity;
import com.velbetec.hnn.presenter.CollectPresnter;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.mine.adapter.CollectGoodsAdapter;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public  class CollectShopFragment  extends BaseMvpFragment<CollectPresnter, FragmentCollectShopBinding> implements CollectPresnter.CollectListener, CollectGoodsAdapter.ClickLisnter {
    RecyclerView recyclerView_shop;
    SmartRefreshLayout refreshLayout;
    CollectGoodsAdapter shopAdapter;
    List<CollectEntity> list = new ArrayList<>();
    int page = 1;
    @Override
    public void reqLoadData() {

    }

    @Override
    public CollectPresnter createPresenter() {
        // Passes this fragment as the listener, so the presenter's results arrive in the callbacks
        // below.
        return new CollectPresnter(this);
    }

    @Override
    public void createInit() {
        refreshLayout = viewBinding.smartRefresh;
        recyclerView_shop = viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new CollectGoodsAdapter(list,this);
        recyclerView_shop.setAdapter(shopAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, which replaces the list.
        page = 1;
        queryData();
    }

    private void queryData(){
        // The page number is sent as a string, together with the current user's id.
        presenter.queryCollectGoods(page+"","10", UserHelper.getUserId(),"1");
    }

    @Override
    public void initListener() {
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",list.get(position).getRelated().getId());
            startActivity(GoodsDetailActivity.class,bundle);
        });
        // A pull-to-refresh resets to the first page, so the reply replaces the list instead of
        // adding to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            queryData();
        });
        // Load-more raises the page before querying, so the reply is appended after the rows
        // already shown.
        refreshLayout.setOnLoadMoreListener(v->{
            page++;
            queryData();
        });
    }

    @Override
    public void getGoodsData(ListCollectEntity listCollectEntity) {
        // Both the refresh and load-more indicators are stopped, because this callback serves both
        // triggers.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: after a refresh, page is 1 and the old rows are cleared. After one load-more,
        // page is 2 and the new rows are added to the end.
        if (page == 1){
            list.clear();
        }
        list.addAll(listCollectEntity.getDatas());
        shopAdapter.notifyDataSetChanged();
        // The empty-state layout shows only when no rows are left after the merge.
        viewBinding.nodataLayout.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
    }

    @Override
    public void getStallData(ListCollectStallEntity datas) {

    }

    @Override
    public void onDelete(String... ids) {
        // Only the first id is sent. The list is not changed here; it is refreshed once the
        // presenter reports success.
        presenter.deleteCollect(ids[0]);
    }

    @Override
    public void deleteSuccse() {
        // Reloads from page 1 after a successful delete.
        page = 1;
        queryData();
    }
}
