/*
 * Shows stalls matching a search keyword in a paged list that can be sorted and filtered, and
 * shows an empty-state view when nothing is found. The search state is kept in fields shared by
 * all handlers, and each search goes through presenter.searchStallList with 10 rows per page. A
 * toggle switches between a one-column list and a two-column grid. Each switch builds a new
 * adapter over the same list, so the row click handler has to be registered again. The favorite
 * and stall-detail callbacks are empty here, so this screen shows no favorite state.
 */
package com.velbetec.hnn.ui.stall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityStallSeachlistBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.httpold.entity.StallListDataBean;
import com.velbetec.hnn.presenter.StallListPresnter;
import com.velbetec.hnn.ui.stall.adapter.StallSeachAdapter;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.SearchHistoryHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StallSeachListActivity extends BaseMvpActivity<StallListPresnter, ActivityStallSeachlistBinding> implements StallListPresnter.StallListener {
    RecyclerView recyclerView_shop;
    StallSeachAdapter seachAdapter;
    /**
     * Every adapter built when the layout is switched wraps this one list object, so rows stay in
     * place across switches as long as the list is only changed in place.
     */
    List<StallBean> list = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    TextView search_edite;
    /**
     * True while the one-column linear layout is showing; false while the two-column grid is
     * showing.
     */
    boolean isShowListView = true;
    String seachKey = "";
    /**
     * Page numbers start at 1: page 1 replaces the rows and any higher page appends to them.
     */
    int page = 1;
    /**
     * "1" is the default sort and "2" sorts by popularity; onClick uses it to color the two tabs.
     */
    String orderIndex = "1";
    List<MarketBean> marketList = new ArrayList<>();
    List<GoodsTypeBean> typeList = new ArrayList<>();
    /**
     * The three filter ids stay null until the filter dialog is confirmed.
     */
    String categoryId;
    String marketId;
    String floorId;
    @Override
    public StallListPresnter createPresenter() {
        return new StallListPresnter(this);
    }

    @Override
    public void createInit() {
        setIvBack();
        refreshLayout = viewBinding.smartRefresh;
        search_edite = viewBinding.layoutTitle.searchEdite;
        recyclerView_shop = viewBinding.recyclerView;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
        // The screen starts in list mode, which matches isShowListView being true.
        seachAdapter = new StallSeachAdapter(list);
        recyclerView_shop.setAdapter(seachAdapter);
        viewBinding.layoutTitle.searchEdite.setHint("档口名称、档口号");
    }

    @Override
    public void reqLoadData() {
        seachKey = getIntent().getStringExtra("seachKey");// 搜索关键词
        search_edite.setText(seachKey);
        // The first search starts before the market and type data for the filter dialog is loaded.
        refreshData();
        presenter.findMarketList(UserHelper.getDomainId());
        presenter.getTypelist("0", UserHelper.getDomainId());
    }

    private void refreshData() {
        // Asks for 10 rows per page, so each load-more adds up to 10 rows.
        presenter.searchStallList(this, page + "", "10", UserHelper.getDomainId(),
                UserHelper.getUserId(), seachKey, orderIndex,
                categoryId, marketId, floorId);
    }

    @Override
    public void initListener() {
        viewBinding.switchListLayout.setOnClickListener(this);
        viewBinding.defualLayout.setOnClickListener(this);
        viewBinding.renqiLayout.setOnClickListener(this);
        viewBinding.screenLayout.setOnClickListener(this);
        viewBinding.layoutTitle.seachButton.setOnClickListener(this);
        // Tapping the search text closes this screen and returns to the screen that opened it.
        search_edite.setOnClickListener(v -> finish());
        // This handler is set only on the first adapter; the layout switch in onClick sets it
        // again on each new one.
        seachAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Only the stall id is passed to the detail screen.
            bundle.putString("id", list.get(position).getId() + "");
            startActivity(StallInfoActivity.class, bundle);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request so that getStallData appends instead of
            // replacing.
            page += 1;
            refreshData();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.defual_layout:// 默认
                page = 1;
                orderIndex = "1";
                refreshData();
                // Runs after orderIndex is set, so the selected tab turns red and the other turns
                // grey.
                viewBinding.defualLayout.setTextColor(getColor(orderIndex.equals("1") ? R.color.red_ef116a : R.color.black_666));
                viewBinding.renqiLayout.setTextColor(getColor(orderIndex.equals("2") ? R.color.red_ef116a : R.color.black_666));
                break;
            case R.id.renqi_layout:// 人气
                page = 1;
                orderIndex = "2";
                refreshData();
                viewBinding.defualLayout.setTextColor(getColor(orderIndex.equals("1") ? R.color.red_ef116a : R.color.black_666));
                viewBinding.renqiLayout.setTextColor(getColor(orderIndex.equals("2") ? R.color.red_ef116a : R.color.black_666));
                break;
            case R.id.screen_layout:// 筛选
                DialogHelper dialogHelper = new DialogHelper(this, R.layout.dialog_screen);
                dialogHelper.showDialogScreen(new ArrayList<>(), marketList, typeList, null, null, true, floorId,new BaseNewDialog.DialogClicklistener() {
                    @Override
                    public void onSure(String... values) {
                        // Only indexes 1, 2 and 5 of the confirmed values are used; the page is
                        // reset so the filtered results replace the rows.
                        page = 1;
                        marketId = values[1];
                        categoryId = values[2];
                        floorId = values[5];
                        refreshData();
                    }

                    @Override
                    public void onCancle(String... values) {

                    }
                });
                break;
            case R.id.seach_button:// 搜索
                seachKey = search_edite.getText().toString();
                page = 1;
                refreshData();
                // Saved after the search is sent, even when the key is empty.
                SearchHistoryHelper.saveSeachStallHistory(seachKey);
                break;
            case R.id.switchList_layout:// 切換列表樣式
                if (isShowListView) {//显示2列
                    recyclerView_shop.setLayoutManager(new GridLayoutManager(this, 2));
                    // A new adapter over the same list; the old adapter's click handler does not
                    // carry over to it.
                    seachAdapter = new StallSeachAdapter(list);
                    recyclerView_shop.setAdapter(seachAdapter);
                    isShowListView = false;
                } else {
                    recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
                    seachAdapter = new StallSeachAdapter(list);
                    recyclerView_shop.setAdapter(seachAdapter);
                    isShowListView = true;
                }
                // The icon shows the other layout: the grid icon while the list is showing and the
                // list icon while the grid is showing.
                viewBinding.ivListType.setImageResource(isShowListView ? R.mipmap.icon_grid : R.mipmap.icon_list);
                // Without this, taps on rows in the new layout would not open the detail screen.
                seachAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId() + "");
                    startActivity(StallInfoActivity.class, bundle);
                });
                break;
        }
    }

    @Override
    public void getStallData(StallListDataBean dataBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The list is cleared only on page 1, so a load-more response is appended to the rows
        // already shown.
        if (page == 1) list.clear();
        list.addAll(dataBean.getDatas());
        seachAdapter.notifyDataSetChanged();
        // Checked after the update, so a page-1 response with no rows shows the empty-state view
        // and any later rows hide it.
        viewBinding.nodataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty: favorite results have no effect on this screen.
     */
    @Override
    public void collectSuccse(String favoriteId) {

    }

    @Override
    public void getMarketlist(List<MarketBean> data) {
        marketList.clear();
        marketList.addAll(data);
    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> data) {
        this.typeList.clear();
        this.typeList.addAll(data);
    }

    @Override
    public void getStalInfo(StallBean info) {

    }
}
