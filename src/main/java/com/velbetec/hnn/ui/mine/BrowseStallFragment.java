/*
 * Shows the locally stored stall browse history from LitePal, newest first, and lets the user open
 * or delete entries. On creation it loads every StallDBModel row, trims the table and binds the
 * list to a BrowseStallAdapter. The adapter reports deletions back through onDelete. The fragment
 * and the adapter share one list, which is refilled in place after each change before the adapter
 * is notified.
 */
package com.velbetec.hnn.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentBrowseHistoryBinding;
import com.velbetec.hnn.db.StallDBModel;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.mine.adapter.BrowseStallAdapter;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public  class BrowseStallFragment  extends BaseMvpFragment<BasePresenter, FragmentBrowseHistoryBinding> implements BrowseStallAdapter.ClickLisnter{
    RecyclerView recyclerView_shop;
    BrowseStallAdapter shopAdapter;
    List<StallDBModel> stallDBModels = new ArrayList<>();
    int page = 1;
    @Override
    public void reqLoadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void createInit() {
        // Ordering by id descending puts the newest entry first, so the trim below keeps the most
        // recent ones.
        stallDBModels.addAll(LitePal.order("id desc").find(StallDBModel.class));
        // keep only the 30 most recent entries in the history
        if (stallDBModels.size() >= 30){
            // Example: with 32 rows, the stalls at indices 30 and 31 are deleted by stallId,
            // together with any other rows sharing those ids.
            for (int i = 30; i<stallDBModels.size();i++){
                LitePal.deleteAll(StallDBModel.class, "stallId = ?",stallDBModels.get(i).getStallId());
            }
            stallDBModels.clear();
            // The list is reloaded so it reflects only the rows left after trimming.
            stallDBModels.addAll(LitePal.order("id desc").find(StallDBModel.class));
        }
        recyclerView_shop = viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new BrowseStallAdapter(R.layout.item_collect_stall_list, stallDBModels,this);
        recyclerView_shop.setAdapter(shopAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        // The stall id is concatenated with an empty string to turn it into the String that
        // StallInfoActivity.start takes.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> StallInfoActivity.start(getActivity(), stallDBModels.get(position).getStallId()+""));
    }

    @Override
    public void onDelete(String... ids) {
        // Only the first id given is used. Every row with that stallId is removed, then the list
        // is rebuilt from the database and the adapter is refreshed.
        LitePal.deleteAll(StallDBModel.class, "stallId = ?",ids[0]);
        stallDBModels.clear();
        stallDBModels.addAll(LitePal.order("id desc").find(StallDBModel.class));
        shopAdapter.notifyDataSetChanged();
    }
}
