/*
 * Shows the signed-in user's favourite stalls as a paged list with pull-to-refresh and load-more.
 * Each request goes through the presenter with the current page number, and the presenter's
 * getStallData callback merges the result into the one list the adapter shows. The page field and
 * that list are shared between the refresh listeners, the reload triggers and the callback, so a
 * query's result is read with whatever page was set just before it. Tapping a row opens the stall
 * details, and a delete from the adapter goes to the presenter, whose success callback reloads the
 * list.
 */
package com.velbetec.hnn.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.databinding.FragmentCollectShopBinding;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.entity.CollectStallEntity;
import com.velbetec.hnn.httpold.entity.ListCollectEntity;
import com.velbetec.hnn.httpold.entity.ListCollectStallEntity;
import com.velbetec.hnn.presenter.CollectPresnter;
import com.velbetec.hnn.ui.mine.adapter.CollectStallAdapter;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的店铺
 */
public class CollectStallFragment extends BaseMvpFragment<CollectPresnter, FragmentCollectShopBinding> implements CollectPresnter.CollectListener, CollectStallAdapter.ClickLisnter {

    /**
     * Only page 1 replaces the list; a later page is appended. A reload from onResume or after a
     * delete starts again at page 1.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView_shop;
    CollectStallAdapter stallAdapter;
    /**
     * The same list instance is given to the adapter, so it is changed in place and then notified;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<CollectStallEntity> list = new ArrayList<>();

    /**
     * The page number is 1-based: refresh and reload reset it to 1, and load-more raises it before
     * querying.
     */
    int page = 1;

    @Override
    public CollectPresnter createPresenter() {
        return new CollectPresnter(this);
    }

    @Override
    public void createInit() {
        refreshLayout = viewBinding.smartRefresh;
        recyclerView_shop = viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(getContext()));
        stallAdapter = new CollectStallAdapter(list, this);
        recyclerView_shop.setAdapter(stallAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        queryData();
    }

    private void queryData() {
        // The page is sent as a string together with a fixed page size of 10, the user id and a
        // type argument.
        presenter.queryCollectStall(getActivity(), page +
                        "", "10",
                UserHelper.getUserId(), "2");
    }

    @Override
    public void initListener() {
        // The position indexes the fragment's list directly, which only works because the adapter
        // is backed by that same list.
        stallAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getRelated().getId());
            bundle.putInt("vipGrade", list.get(position).getRelated().getVipGrade());
            startActivity(StallInfoActivity.class, bundle);
        });

        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            page = 1;
            queryData();

        });

        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            // The page is advanced before the request is sent, so getStallData sees a page above 1
            // and appends.
            page++;
            queryData();
        });
    }

    @Override
    public void onDelete(String... strs) {
        // Only the first argument is forwarded to the presenter; any others are ignored.
        presenter.deleteCollect(strs[0]);
    }

    @Override
    public void getStallData(ListCollectStallEntity data) {
        // Both indicators are stopped whichever gesture started the request, since one callback
        // serves both.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            list.clear();
        }
        list.addAll(data.getDatas());
        stallAdapter.notifyDataSetChanged();


        // The empty layout depends on the merged list, so it appears only when page 1 comes back
        // with no items.
        viewBinding.nodataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void deleteSuccse() {
        page = 1;
        queryData();
    }

    @Override
    public void getGoodsData(ListCollectEntity goodsData) {

    }

    @Override
    public void reqLoadData() {

    }
}
