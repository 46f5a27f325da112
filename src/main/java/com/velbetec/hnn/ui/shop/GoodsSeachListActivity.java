/*
 * Shows a paged goods search for a keyword and lets the user narrow it by keyword, market,
 * category, price range and sort order. Each change resets or advances page and calls refreshData,
 * which sends every current filter field to GoodsPresnter. The presenter answers through the
 * ShopListener callbacks, and getGoodsData either replaces or extends the shared list that
 * ShopAdapter renders. Market and category lists arrive separately and are kept only so the filter
 * dialog can offer them. A result item can also start a new search from its own search button,
 * through onSeachButton.
 */
package com.velbetec.hnn.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentShopBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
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
    ShopAdapter shopAdapter;
    /**
     * Backing list handed to every ShopAdapter this screen creates, so results survive switching
     * between list and grid layouts; getGoodsData edits it in place and then notifies the adapter.
     */
    List<GoodsEntity> list = new ArrayList<>();
    /**
     * True while the linear layout is shown; the switch button flips it.
     */
    boolean isShowListView = true;
    /**
     * Stay null until the filter dialog is confirmed, and are passed to the presenter as they are.
     */
    String categoryId, marketId;

    List<MarketBean> marketList = new ArrayList<>();
    List<GoodsTypeBean> typeList = new ArrayList<>();
    /**
     * One-based result page: on page 1 the next response replaces the list, and on any higher page
     * it is appended.
     */
    int page = 1;

    String seachKey = "";
    /**
     * Empty until a sort button is tapped, so the first requests carry no sort value.
     */
    String orderIndex = "";//排序：1：综合 5：价格由低到高 6：价格由高到低
    /**
     * Hold the price scaled by 100 as a whole number, or empty for no bound; see onSure.
     */
    String minPrice = "", maxPrice = "";//minPrice 商品最低价 maxPrice 商品最高价
    TextView search_edite;

    @Override
    public GoodsPresnter createPresenter() {
        return new GoodsPresnter(this);
    }

    /**
     * The keyword goes in under the same extra name that reqLoadData reads back.
     */
    public static void start(Context context, String seachKey) {
        Intent intent = new Intent(context, GoodsSeachListActivity.class);
        intent.putExtra("seachKey", seachKey);
        context.startActivity(intent);
    }

    @Override
    public void createInit() {
        refreshLayout = viewBinding.smartRefresh;
        search_edite = viewBinding.headerTitle.searchEdite;
        recyclerView_shop = viewBinding.recyclerViewShop;
        // Starts in the list layout, matching isShowListView being true.
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, this);
        recyclerView_shop.setAdapter(shopAdapter);
        viewBinding.headerTitle.searchEdite.setHint("商品标题、货号");
    }

    @Override
    public void reqLoadData() {
        // Keyword from start(); any later search overwrites it.
        seachKey = getIntent().getStringExtra("seachKey");
        refreshData();
        presenter.findMarketList(UserHelper.getDomainId());//查询集市
        presenter.getTypelist("0", UserHelper.getDomainId());//所有商品分类
    }

    /**
     * Writes the active keyword back into the search box, then asks for page `page` at 15 items
     * per page with every current filter.
     */
    private void refreshData() {
        search_edite.setText(seachKey);
        presenter.getShopListByKey(page + "", "15", seachKey, UserHelper.getDomainId(), orderIndex, minPrice, maxPrice, categoryId, marketId);
    }

    @Override
    public void initListener() {
        viewBinding.headerTitle.ivTitleBack.setOnClickListener(v -> finish());
        viewBinding.switchListLayout.setOnClickListener(this);
        viewBinding.screenLayout.setOnClickListener(this);
        viewBinding.zongheLayout.setOnClickListener(this);
        viewBinding.priceLayout.setOnClickListener(this);
        viewBinding.headerTitle.seachButton.setOnClickListener(this);
        // Item taps open the detail screen with the tapped goods id; this listener is bound only
        // to the first adapter, so the layout switch attaches an identical one to each new
        // adapter.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId());
            startActivity(GoodsDetailActivity.class, bundle);
        });

        // Pull-to-refresh starts over at page 1 so getGoodsData clears the old results.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            refreshData();
        });

        // Load-more asks for the next page with the other filters unchanged; the response is
        // appended.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            refreshData();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.seach_button:
                // Takes the typed text as the new keyword, restarts at page 1 and records the
                // keyword in search history.
                seachKey = search_edite.getText().toString();
                page = 1;
                refreshData();
                SearchHistoryHelper.saveSeachGoodsHistory(seachKey);
                break;
            case R.id.switchList_layout:
                // Each switch builds a fresh adapter over the same list with the item layout for
                // the new mode, so no data is reloaded.
                if (isShowListView) {
                    recyclerView_shop.setLayoutManager(new GridLayoutManager(GoodsSeachListActivity.this, 2));
                    shopAdapter = new ShopAdapter(R.layout.item_shop_grid, list, GoodsSeachListActivity.this);
                    recyclerView_shop.setAdapter(shopAdapter);
                    isShowListView = false;

                } else {
                    recyclerView_shop.setLayoutManager(new LinearLayoutManager(GoodsSeachListActivity.this));
                    shopAdapter = new ShopAdapter(R.layout.item_shop_list, list, GoodsSeachListActivity.this);
                    recyclerView_shop.setAdapter(shopAdapter);
                    isShowListView = true;
                }
                // The icon shows the mode a tap would switch to: the grid icon while the list is
                // shown.
                viewBinding.ivListType.setImageResource(isShowListView ? R.mipmap.icon_grid : R.mipmap.icon_list);
                shopAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(GoodsDetailActivity.class, bundle);
                });
                break;
            case R.id.screen_layout:
                // The dialog gets the markets and categories collected so far, so those lists are
                // empty if their responses have not arrived yet.
                new DialogHelper(this, R.layout.dialog_screen).showDialogScreen(new ArrayList<>(), marketList, typeList, minPrice, maxPrice, false, "", new BaseNewDialog.DialogClicklistener() {
                    @Override
                    public void onSure(String... inputs) {
                        // Only inputs 1 to 4 are read: market id, category id, minimum price and
                        // maximum price.
                        marketId = inputs[1];
                        categoryId = inputs[2];
                        if (!TextUtils.isEmpty(inputs[3])) {
                            // For example "12.5" becomes 1250.0 here and is sent as "1250".
                            Double MinPrice = Double.valueOf(inputs[3]) * 100;
                            DecimalFormat decimalFormat = new DecimalFormat("0");//乘100后取整，不保留小数
                            minPrice = decimalFormat.format(MinPrice);//format 返回的是字符串
                        } else {
                            minPrice = "";
                        }
                        if (!TextUtils.isEmpty(inputs[4])) {
                            Double MaxPrice = Double.valueOf(inputs[4]) * 100;
                            DecimalFormat decimalFormats = new DecimalFormat("0");//乘100后取整，不保留小数
                            maxPrice = decimalFormats.format(MaxPrice);//format 返回的是字符串
                        } else {
                            maxPrice = "";
                        }
                        // New filters always restart from page 1.
                        page = 1;
                        refreshData();
                    }

                    @Override
                    public void onCancle(String... inputs) {

                    }
                });
                break;
            case R.id.zonghe_layout:
                page = 1;
                // Selects the combined sort, highlights its label and greys out the price label.
                orderIndex = "1";
                refreshData();
                viewBinding.zongheLayout.setTextColor(getColor(R.color.red_ef116a));
                viewBinding.priceView.setTextColor(getColor(R.color.black_666));
                break;
            case R.id.price_layout:
                page = 1;
                Drawable drawable;
                // Price sort toggles from ascending (5) to descending (6) with a down arrow; from
                // any other value, including empty or 1, it goes to ascending with an up arrow.
                if (orderIndex.equals("5")) {
                    orderIndex = "6";
                    drawable = getDrawable(R.mipmap.ic_down);
                } else {
                    orderIndex = "5";
                    drawable = getDrawable(R.mipmap.ic_up);
                }
                refreshData();
                viewBinding.priceView.setTextColor(getColor(R.color.red_ef116a));
                viewBinding.zongheLayout.setTextColor(getColor(R.color.black_666));

                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.priceView.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

    @Override
    public void getGoodsData(ListGoodsEntity goodsEntity) {
        // Both the refresh and the load-more indicators are closed, whichever of them started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the results and later pages append; the empty-state view appears only
        // when the whole list is empty.
        if (page == 1) list.clear();
        list.addAll(goodsEntity.getDatas());
        shopAdapter.notifyDataSetChanged();
        viewBinding.nodataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void getMarketlist(List<MarketBean> datas) {
        // Replaced as a whole so that repeated responses leave no duplicates.
        marketList.clear();
        marketList.addAll(datas);
    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> rootList) {
        typeList.clear();
        typeList.addAll(rootList);
    }

    @Override
    public void collectSuccse() {

    }

    /**
     * Called from an item's search button with that item's title; it restarts at page 1 like the
     * header search but adds nothing to search history.
     */
    @Override
    public void onSeachButton(String seachKey) {
        this.seachKey = seachKey;
        page = 1;
        refreshData();
    }
}
