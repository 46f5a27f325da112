/*
 * Shows the daily-new goods list through GoodsPresnter. On load it requests the market and
 * category lists used by the filter dialog, requests the first page of goods and builds 15 date
 * entries. The query state (page, orderIndex, time range, category, market) lives in fields that
 * every refreshData call sends. Sorting and filtering reset page to 1, and the getGoodsData
 * callback replaces the list on page 1 and appends to it otherwise. The list/grid toggle builds a
 * new adapter over the same list.
 */
package com.velbetec.hnn.ui.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityShopNewBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.TimeEntity;
import com.velbetec.hnn.presenter.GoodsPresnter;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.shop.adapter.ShopAdapter;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.TimeHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日新款
 */

public class DailyNewActivity extends BaseMvpActivity<GoodsPresnter, ActivityShopNewBinding> implements GoodsPresnter.ShopListener, ShopAdapter.GoodsItemClicklister {


    /**
     * This view and shopAdapter are replaced or rebound each time the layout toggles.
     */
    RecyclerView recyclerView_shop;
    ShopAdapter shopAdapter;
    /**
     * Both adapters are built on this same instance, so notifyDataSetChanged in getGoodsData shows
     * appended items.
     */
    List<GoodsEntity> list = new ArrayList<>();
    /**
     * True while the linear layout is shown.
     */
    boolean isShowListView = true;
    SmartRefreshLayout refreshLayout;

    /**
     * The page number starts at 1. Pull-to-refresh resets it, load-more increments it, and sort or
     * filter changes reset it.
     */
    int page = 1;

    /**
     * Filled with 15 date entries in reqLoadData and passed to the filter dialog.
     */
    List<TimeEntity> timeList = new ArrayList<>();
    List<MarketBean> marketList = new ArrayList<>();
    List<GoodsTypeBean> typeList = new ArrayList<>();
    /**
     * "1" means composite, "2" means price ascending and "3" means price descending.
     */
    String orderIndex = "1";
    /**
     * These stay null until the filter dialog is confirmed and are sent as they are.
     */
    String beginTime, endTime, categoryId, marketId;

    @Override
    public GoodsPresnter createPresenter() {
        return new GoodsPresnter(this);
    }

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("每日新款");
        refreshLayout = viewBinding.smartRefresh;
        recyclerView_shop = viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));

        shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, this);
        recyclerView_shop.setPadding(0, 0, 0, 0);
        recyclerView_shop.setAdapter(shopAdapter);
    }

    @Override
    public void reqLoadData() {
        // The callbacks fill marketList and typeList, and the filter dialog shows whatever has
        // arrived by the time it opens.
        presenter.findMarketList(UserHelper.getDomainId());
        presenter.getTypelist("0", UserHelper.getDomainId());
        refreshData();
        //时间列表 展示最近15天的时间
        for (int i = 0; i < 15; i++) {
            TimeEntity timeEntity = new TimeEntity();
            // Entry i is TimeHelper.formTime(i, FORMAT0) for offsets 0 to 14.
            timeEntity.setTime(TimeHelper.formTime(i, TimeHelper.FORMAT0));
            timeList.add(timeEntity);
        }
    }

    private void refreshData() {
        // The page goes out as a string with a fixed page size of "15".
        presenter.getDailyNewGoods(this, page + "", "15", UserHelper.getDomainId(), orderIndex, beginTime, endTime, categoryId, marketId);
    }

    @Override
    public void initListener() {
        viewBinding.switchListLayout.setOnClickListener(this);
        viewBinding.screenLayout.setOnClickListener(this);
        viewBinding.zongheLayout.setOnClickListener(this);
        viewBinding.priceLayout.setOnClickListener(this);
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked position indexes the shared list, and the item's id is passed to the
            // detail screen.
            bundle.putString("id", list.get(position).getId());
            startActivity(GoodsDetailActivity.class, bundle);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so getGoodsData sees a page other than 1
            // and appends.
            page++;
            refreshData();
        });
    }


    @Override
    public void collectSuccse() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.switchList_layout://切换列表
                if (isShowListView) {
                    // Grid mode uses two columns and 15px right padding.
                    recyclerView_shop.setLayoutManager(new GridLayoutManager(this, 2));
                    //创建并设置Adapter
                    shopAdapter = new ShopAdapter(R.layout.item_shop_grid, list, this);
                    recyclerView_shop.setPadding(0, 0, 15, 0);
                    recyclerView_shop.setAdapter(shopAdapter);
                    isShowListView = false;
                } else {
                    recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
                    //创建并设置Adapter
                    shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, this);
                    recyclerView_shop.setPadding(0, 0, 0, 0);
                    recyclerView_shop.setAdapter(shopAdapter);
                    isShowListView = true;
                }
                // The icon shows the layout a tap would switch to, so the grid icon appears while
                // the list is shown.
                viewBinding.ivListType.setImageResource(isShowListView ? R.mipmap.icon_grid : R.mipmap.icon_list);
                // The new adapter has no listener yet, so the click handler is registered again
                // here.
                shopAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(GoodsDetailActivity.class, bundle);
                });
                break;
            case R.id.screen_layout://筛选
                DialogHelper dialogHelper = new DialogHelper(this, R.layout.dialog_screen);
                dialogHelper.showDialogScreen(timeList, marketList, typeList, null, null, false, "", new BaseNewDialog.DialogClicklistener() {
                    @Override
                    public void onSure(String... msg) {
                        // beginTime and endTime both take msg[0], marketId takes msg[1] and
                        // categoryId takes msg[2].
                        beginTime = msg[0];
                        endTime = msg[0];
                        marketId = msg[1];
                        categoryId = msg[2];
                        page = 1;
                        refreshData();
                    }

                    @Override
                    public void onCancle(String... msg) {

                    }
                });
                break;
            case R.id.zonghe_layout://综合
                // Composite order with a fresh first page; the composite label is highlighted and
                // the price label greyed.
                page = 1;
                orderIndex = "1";
                refreshData();
                viewBinding.zongheLayout.setTextColor(getColor(R.color.red_ef116a));
                viewBinding.priceView.setTextColor(getColor(R.color.black_666));
                break;
            case R.id.price_layout://价格
                page = 1;
                Drawable nav_up = null;
                // A tap switches to "3" only from "2" and to "2" otherwise. From composite, taps
                // go 2, 3, 2, and so on.
                if (orderIndex.equals("2")) {
                    // 降序
                    orderIndex = "3";
                    nav_up = getDrawable(R.mipmap.ic_down);
                } else {
                    // 升序
                    orderIndex = "2";
                    nav_up = getDrawable(R.mipmap.ic_up);
                }
                refreshData();
                viewBinding.priceView.setTextColor(getColor(R.color.red_ef116a));
                viewBinding.zongheLayout.setTextColor(getColor(R.color.black_666));
                // setCompoundDrawables uses the drawable's bounds, so they must be set first or
                // the arrow does not show.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                viewBinding.priceView.setCompoundDrawables(null, null, nav_up, null);
                break;
        }
    }

    @Override
    public void getGoodsData(ListGoodsEntity entity) {
        // Both are finished whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            list.clear();
        }
        list.addAll(entity.getDatas());
        shopAdapter.notifyDataSetChanged();
        // The empty-state layout shows only when the list ends up empty.
        viewBinding.nodataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getMarketlist(List<MarketBean> list) {
        // The parameter list shadows the goods field, and its contents are copied into marketList.
        marketList.clear();
        marketList.addAll(list);
    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> list) {
        typeList.clear();
        typeList.addAll(list);
    }

    @Override
    public void onSeachButton(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("seachKey", key);
        // The search key goes to GoodsSeachListActivity under "seachKey".
        startActivity(GoodsSeachListActivity.class, bundle);
    }
}
