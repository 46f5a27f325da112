/*
 * Shows the locally stored goods browse history from LitePal, newest first, and lets the user open
 * or delete entries. On creation it loads every GoodsDBModel row and trims the table. It reloads
 * the list and binds it to a BrowseGoodsAdapter, which calls back onDelete. The fragment and the
 * adapter share one list instance. Each change clears and refills that list and then notifies the
 * adapter, so its positions keep lining up with the stored rows.
 */
package com.velbetec.hnn.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentBrowseHistoryBinding;
import com.velbetec.hnn.db.GoodsDBModel;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.mine.adapter.BrowseGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public  class BrowseShopFragment  extends BaseMvpFragment<BasePresenter, FragmentBrowseHistoryBinding> implements BrowseGoodsAdapter.ClickLisnter{
    RecyclerView recyclerView_shop;
    BrowseGoodsAdapter shopAdapter;
    /**
     * This same list object is handed to the adapter, so it is refilled in place instead of being
     * replaced.
     */
    List<GoodsDBModel> goodsEntities = new ArrayList<>();
    int page = 1;
    @Override
    public void reqLoadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because all data here comes from the local database.
        return null;
    }

    @Override
    public void createInit() {
        // Ordering by id descending puts the most recently inserted row at index 0.
        goodsEntities.addAll(LitePal.order("id desc").find(GoodsDBModel.class));
        // keep only the 30 most recent entries in the history
        if (goodsEntities.size() >= 30){
            // Example: with 35 rows, the rows at indices 30 to 34 are deleted by goodsId. Any
            // other row with one of those goodsIds goes as well.
            for (int i = 30; i<goodsEntities.size();i++){
                LitePal.deleteAll(GoodsDBModel.class, "goodsId = ?",goodsEntities.get(i).getGoodsId());
            }
            goodsEntities.clear();
            // The list is reloaded from the database, so it matches what remains after the
            // deletes.
            goodsEntities.addAll(LitePal.order("id desc").find(GoodsDBModel.class));
        }
        recyclerView_shop = viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new BrowseGoodsAdapter(R.layout.item_collect_shop_list, goodsEntities,this);
        recyclerView_shop.setAdapter(shopAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the shared list, so it names the same entry the adapter shows
            // in that row.
            bundle.putString("id",goodsEntities.get(position).getGoodsId());
            startActivity(GoodsDetailActivity.class,bundle);
        });

    }

    @Override
    public void onDelete(String... ids) {
        // Only the first id passed is used. Every row with that goodsId is deleted, then the whole
        // list is reloaded and the adapter is told everything changed.
        LitePal.deleteAll(GoodsDBModel.class, "goodsId = ?",ids[0]);
        goodsEntities.clear();
        goodsEntities.addAll(LitePal.order("id desc").find(GoodsDBModel.class));
        shopAdapter.notifyDataSetChanged();
    }
}
