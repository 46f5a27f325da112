/*
 * Shows paged goods results, 15 per page, for a search keyword, with market, category and
 * price-range filters, sort order and a list/grid toggle. The keyword arrives as the "seachKey"
 * intent extra, which startGoodsSeachActivity or any caller sets; reqLoadData reads it and issues
 * the first query. Every query goes through refreshData, which writes the keyword back into the
 * header search box and calls getShopListByKey with the shared fields page, seachKey, orderIndex,
 * minPrice, maxPrice, categoryId and marketId. The presenter answers through getGoodsData,
 * getMarketlist and getGoodsType. Any new keyword, filter or sort resets page to 1 so the reply
 * replaces the list.
 */
package com.velbetec.hnn.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BaseNewDialog;
import com.velbetec.hnn.databinding.FragmentShopBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.presenter.GoodsPresnter;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.shop.adapter.ShopAdapter;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.SearchHistoryHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsSeachListActivity extends BaseMvpActivity<GoodsPresnter, FragmentShopBinding> implements GoodsPresnter.ShopListener, ShopAdapter.GoodsItemClicklister {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView_shop;
    TextView search_edite;
    /**
     * Single list instance handed to each ShopAdapter, so switching between list and grid keeps
     * the loaded items.
     */
    List<GoodsEntity> list = new ArrayList<>();
    ShopAdapter shopAdapter;
    boolean isShowListView = true; //默认true 显示listView
    List<MarketBean> marketList = new ArrayList<>();
    List<GoodsTypeBean> typeList = new ArrayList<>();
    String marketId, categoryId;
    /**
     * 1-based page number sent as text; getGoodsData clears the list only when it is 1.
     */
    int page = 1;
    String seachKey = "";
    /**
     * Empty until a sort is chosen; afterwards it holds "1", "5" or "6".
     */
    String orderIndex = "";
    /**
     * Price bounds in the dialog's units multiplied by 100 and formatted as whole numbers, or ""
     * for no bound.
     */
    String minPrice = "";
    String maxPrice = "";

    @Override
    public GoodsPresnter createPresenter() {
        return new GoodsPresnter(this);
    }


    /**
     * Convenience launcher that sets the same "seachKey" extra read in reqLoadData.
     */
    public static void startGoodsSeachActivity(Context context, String seachKey) {
        Intent intent = new Intent(context, GoodsSeachListActivity.class);
        intent.putExtra("seachKey", seachKey);
        context.startActivity(intent);
    }

    @Override
    public void createInit() {
        refreshLayout = viewBinding.smartRefresh;
        search_edite = viewBinding.headerTitle.searchEdite;
        recyclerView_shop = viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, this);
        recyclerView_shop.setAdapter(shopAdapter);
        viewBinding.headerTitle.searchEdite.setHint("商品标题、货号");

    }

    @Override
    public void reqLoadData() {

        // getStringExtra returns null when the extra is missing, and that null then replaces the
        // "" default.
        seachKey = getIntent().getStringExtra("seachKey");
        refreshData();
        presenter.findMarketList(UserHelper.getDomainId());
        presenter.getTypelist("0", UserHelper.getDomainId());
    }

    private void refreshData() {
        // The box is rewritten on every query, so text typed but not submitted reverts to the
        // active keyword on refresh or load more.
        search_edite.setText(seachKey);
        presenter.getShopListByKey(page + "", "15", seachKey, UserHelper.getDomainId(), orderIndex, minPrice, maxPrice, categoryId, marketId);
    }

    @Override
    public void initListener() {
        viewBinding.headerTitle.ivTitleBack.setOnClickListener((v) -> finish());
        viewBinding.switchListLayout.setOnClickListener(this);
        viewBinding.screenLayout.setOnClickListener(this);
        viewBinding.zongheLayout.setOnClickListener(this);
        viewBinding.priceLayout.setOnClickListener(this);
        viewBinding.headerTitle.seachButton.setOnClickListener(this);
        shopAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(i).getId());
            startActivity(GoodsDetailActivity.class, bundle);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            refreshData();
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.seach_button:
                // The search button takes the box text as the new keyword, restarts at page 1, and
                // records the keyword in search history once the query has been issued.
                seachKey = search_edite.getText().toString();
                page = 1;
                refreshData();
                SearchHistoryHelper.saveSeachGoodsHistory(seachKey);
                break;
            case R.id.screen_layout:
                // An empty date list is passed, so type[0] from this dialog is ignored. The
                // current price bounds are passed in as well.
                new DialogHelper(this, R.layout.dialog_screen).showDialogScreen(new ArrayList<>(), marketList, typeList, minPrice, maxPrice, false, "", new BaseNewDialog.DialogClicklistener() {
                    @Override
                    public void onSure(String... type) {
                        marketId = type[1];
                        categoryId = type[2];
                        if (!TextUtils.isEmpty(type[3])) {
                            // Converts the entered amount to hundredths: for example "12.5"
                            // becomes 1250.0, and DecimalFormat("0") renders it as "1250".
                            // Double.valueOf throws NumberFormatException on text that is not a
                            // number.
                            Double digits = Double.valueOf(type[3]) * 100;
                            minPrice = new DecimalFormat("0").format(digits);
                        } else {
                            minPrice = "";
                        }
                        if (!TextUtils.isEmpty(type[4])) {
                            Double digits = Double.valueOf(type[4]) * 100;
                            maxPrice = new DecimalFormat("0").format(digits);
                        } else {
                            maxPrice = "";
                        }


                        // Reset so the filtered reply replaces the current list.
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
                    // A new adapter is created for the other item layout, over the same list.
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
                // The previous adapter's listener does not carry over to the new instance, so it
                // is set again.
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
                // "1" selects the zonghe order and greys the price header. The price icon is left
                // as it was.
                orderIndex = "1";
                refreshData();
                viewBinding.zongheLayout.setTextColor(getResources().getColor(R.color.red_ef116a));
                viewBinding.priceView.setTextColor(getResources().getColor(R.color.black_666));
                break;
            case R.id.price_layout:
                page = 1;
                Drawable drawable;
                // Repeated taps alternate between "5" with the up icon and "6" with the down icon.
                // Any other current code, including "" or "1", goes to "5" first.
                if (orderIndex.equals("5")) {
                    orderIndex = "6";
                    drawable = getResources().getDrawable(R.mipmap.ic_down);
                } else {
                    orderIndex = "5";
                    drawable = getResources().getDrawable(R.mipmap.ic_up);
                }
                refreshData();
                viewBinding.priceView.setTextColor(getResources().getColor(R.color.red_ef116a));
                viewBinding.zongheLayout.setTextColor(getResources().getColor(R.color.black_666));
                // Bounds are required for setCompoundDrawables to draw the icon.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.priceView.setCompoundDrawables(null, null, drawable, null);

                break;
        }
    }

    @Override
    public void getGoodsData(ListGoodsEntity data) {
        // Both loading states are closed because either a refresh or a load-more may have
        // triggered this reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On later pages the new items are appended to the existing list.
        if (page == 1)
            list.clear();
        list.addAll(data.getDatas());
        shopAdapter.notifyDataSetChanged();
        viewBinding.nodataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getMarketlist(List<MarketBean> data) {
        // Replaces rather than accumulates, so a second reply leaves a single copy of each market.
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
        // The search from the adapter stays on this screen and restarts at page 1. Unlike
        // seach_button, it does not save the keyword to history.
        this.seachKey = seach;
        page = 1;
        refreshData();
    }

    @Override
    public void collectSuccse() {

    }

    @Override
    public void goodsDetailInfo(GoodsEntity item) {

    }
}
