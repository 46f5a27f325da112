/*
 * Shows the "每日新款" goods list, 15 items per page, with filtering, sorting and a list/grid toggle.
 * reqLoadData asks the presenter for the market and category lists, then for the first page of
 * goods, and fills timeList with 15 entries. The presenter answers through the ShopListener
 * callbacks: getGoodsData fills the list, and getMarketlist and getGoodsType fill the screen
 * dialog's choices. Every query goes through refreshData, which reads the shared fields page,
 * orderIndex, beginTime, endTime, categoryId and marketId. Each filter or sort change sets page
 * back to 1 first, so the reply replaces the list instead of being appended.
 */
package com.velbetec.hnn.ui.shop.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BaseNewDialog;
import com.velbetec.hnn.databinding.ActivityShopNewBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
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

public class DailyNewActivity extends BaseMvpActivity<GoodsPresnter, ActivityShopNewBinding> implements GoodsPresnter.ShopListener, ShopAdapter.GoodsItemClicklister {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView_shop;
    /**
     * The one list instance shared with every ShopAdapter created here; it is cleared and refilled
     * in place, never replaced.
     */
    List<GoodsEntity> list = new ArrayList<>();
    ShopAdapter shopAdapter;
    boolean isShowListView = true;
    /**
     * 1-based page number sent as text; 1 means replace the list, higher values mean append.
     */
    int page = 1;
    /**
     * Date options for the screen dialog, built once in reqLoadData.
     */
    List<TimeEntity> timeList = new ArrayList<>();
    List<MarketBean> marketList = new ArrayList<>();
    List<GoodsTypeBean> typeList = new ArrayList<>();
    String marketId, categoryId;
    String beginTime, endTime;
    /**
     * Sort code sent to the server: "1" for the zonghe order, "2" or "3" for the two price
     * directions.
     */
    String orderIndex = "1";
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
        // `this` receives the adapter's GoodsItemClicklister callbacks, such as onSeachButton.
        shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, this);
        recyclerView_shop.setAdapter(shopAdapter);
    }

    @Override
    public void reqLoadData() {
        // The market and category requests are issued alongside the goods request; until their
        // replies arrive, the screen dialog receives empty lists.
        presenter.findMarketList(UserHelper.getDomainId());
        presenter.getTypelist("0", UserHelper.getDomainId());
        refreshData();
        // Builds 15 entries by calling TimeHelper.formTime with i from 0 to 14, formatted with
        // FORMAT0.
        for (int i = 0; i < 15; i++) {
            TimeEntity entity = new TimeEntity();
            entity.setTime(TimeHelper.formTime(i, TimeHelper.FORMAT0));
            timeList.add(entity);
        }
    }

    private void refreshData() {
        presenter.getDailyNewGoods(this, page + "", "15", UserHelper.getDomainId(), orderIndex, beginTime, endTime, categoryId, marketId);
    }

    @Override
    public void initListener() {
        viewBinding.switchListLayout.setOnClickListener(this);
        viewBinding.screenLayout.setOnClickListener(this);
        viewBinding.zongheLayout.setOnClickListener(this);
        viewBinding.priceLayout.setOnClickListener(this);
        shopAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // Reads the id from the shared list at the tapped position, so the adapter and the
            // list must stay in step.
            bundle.putString("id", list.get(i).getId());
            startActivity(GoodsDetailActivity.class, bundle);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request, so getGoodsData sees page > 1 and appends.
            page++;
            refreshData();
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.screen_layout:
                // The two null arguments and the empty string fill dialog parameters this screen
                // does not use; the GoodsSeachListActivity passes price bounds in that position.
                new DialogHelper(this, R.layout.dialog_screen).showDialogScreen(timeList, marketList, typeList, null, null, false, "", new BaseNewDialog.DialogClicklistener() {
                    @Override
                    public void onSure(String... type) {
                        // type[0] is the chosen date string, and it is used as both the start and
                        // the end of the range.
                        beginTime = type[0];
                        endTime = type[0];
                        marketId = type[1];
                        categoryId = type[2];
                        // Resetting to 1 makes getGoodsData clear the list, so the filtered
                        // results replace the old ones.
                        page = 1;
                        refreshData();
                    }

                    @Override
                    public void onCancle(String... type) {

                    }
                });
                break;
            case R.id.switchList_layout:
                if (isShowListView) {
                    // Switching layouts builds a new adapter with a different item layout over the
                    // same list, so loaded items survive the switch.
                    recyclerView_shop.setLayoutManager(new GridLayoutManager(this, 2));
                    shopAdapter = new ShopAdapter(R.layout.item_shop_grid, list, this);
                    recyclerView_shop.setAdapter(shopAdapter);
                    isShowListView = false;
                } else {
                    recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
                    shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, this);
                    recyclerView_shop.setAdapter(shopAdapter);
                    isShowListView = true;
                }
                viewBinding.ivListType.setImageResource(isShowListView ? R.mipmap.icon_grid : R.mipmap.icon_list);
                // The listener set in initListener belonged to the replaced adapter, so it has to
                // be attached again here.
                shopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).getId());
                        startActivity(GoodsDetailActivity.class, bundle);
                    }
                });
                break;
            case R.id.zonghe_layout:
                page = 1;
                orderIndex = "1";
                refreshData();
                viewBinding.zongheLayout.setTextColor(getResources().getColor(R.color.red_ef116a));
                viewBinding.priceView.setTextColor(getResources().getColor(R.color.black_666));
                break;
            case R.id.price_layout:
                page = 1;
                Drawable drawable;
                // Alternates the price sort on repeated taps: from "1" or "3" the next code is "2"
                // with the up icon, and from "2" it is "3" with the down icon. For example, taps
                // go 1 → 2 → 3 → 2.
                if (orderIndex.equals("2")) {
                    orderIndex = "3";
                    drawable = getResources().getDrawable(R.mipmap.ic_down);
                } else {
                    orderIndex = "2";
                    drawable = getResources().getDrawable(R.mipmap.ic_up);
                }
                refreshData();
                viewBinding.priceView.setTextColor(getResources().getColor(R.color.red_ef116a));
                viewBinding.zongheLayout.setTextColor(getResources().getColor(R.color.black_666));
                // setCompoundDrawables needs explicit bounds, so the drawable is given its
                // intrinsic minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.priceView.setCompoundDrawables(null, null, drawable, null);

                break;
        }
    }

    @Override
    public void getGoodsData(ListGoodsEntity data) {
        // Both are finished because this callback cannot tell whether a pull-to-refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1)
            list.clear();
        list.addAll(data.getDatas());
        shopAdapter.notifyDataSetChanged();
        // The empty-state view shows when, after the update, the list has no items.
        viewBinding.nodataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getMarketlist(List<MarketBean> data) {
        // Cleared first so a repeated reply does not leave duplicate markets.
        marketList.clear();
        marketList.addAll(data);
    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> data) {
        typeList.clear();
        typeList.addAll(data);
    }

    @Override
    public void onSeachButton(String seach) {
        // "seachKey" is the extra that GoodsSeachListActivity reads in reqLoadData.
        Bundle bundle = new Bundle();
        bundle.putString("seachKey", seach);
        startActivity(GoodsSeachListActivity.class, bundle);
    }

    @Override
    public void collectSuccse() {

    }

    @Override
    public void goodsDetailInfo(GoodsEntity item) {

    }
}
