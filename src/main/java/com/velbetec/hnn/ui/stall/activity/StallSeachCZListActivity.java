/*
 * Shows stalls matching a search keyword in a paged list that can be sorted, filtered and
 * favorited per row. Each search goes through presenter.searchStallList, built from fields the
 * handlers share: page, orderIndex, seachKey and the category, market and floor ids. Results come
 * back through the StallListener callbacks. The market and goods-type lists are loaded once at
 * start and only feed the filter dialog. After a favorite change, or on return from a stall's
 * detail screen, that one stall's detail is fetched again and its favorite flag is copied into the
 * matching row in place.
 */
package com.velbetec.hnn.ui.stall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.velbetec.hnn.ui.stall.adapter.StallSeachCzAdapter;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.SearchHistoryHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StallSeachCZListActivity extends BaseMvpActivity<StallListPresnter, ActivityStallSeachlistBinding> implements StallListPresnter.StallListener, StallSeachCzAdapter.ClickLisnter {
    RecyclerView recyclerView_shop;
    StallSeachCzAdapter stallPhAdapter;
    /**
     * The adapter holds this same list object, so results must be cleared and added into it rather
     * than assigned to the field, or the adapter would keep showing the old rows.
     */
    List<StallBean> list = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    TextView search_edite;
    /**
     * The starting empty string is replaced in reqLoadData; getStringExtra gives null when the
     * intent has no "seachKey" extra.
     */
    String seachKey = "";
    /**
     * Page numbers start at 1: a response for page 1 replaces the rows, and any higher page
     * appends to them (see getStallData).
     */
    int page = 1;
    /**
     * "1" matches the default-sort tab and "2" the popularity tab; onClick also uses it to pick
     * which tab is red.
     */
    String orderIndex = "1";
    List<MarketBean> marketList = new ArrayList<>();
    List<GoodsTypeBean> typeList = new ArrayList<>();
    /**
     * Stays null until the filter dialog is confirmed, and is passed to the search unchanged.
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
        // Passes this activity as the row click listener, so favorite taps reach onCollect.
        stallPhAdapter = new StallSeachCzAdapter(list, this, true);
        recyclerView_shop.setAdapter(stallPhAdapter);

        viewBinding.layoutTitle.searchEdite.setHint("档口名称、档口号");
    }

    @Override
    public void reqLoadData() {
        seachKey = getIntent().getStringExtra("seachKey");// 搜索关键词
        search_edite.setText(seachKey);
        // The first search starts before the filter data loads, so the list does not wait on the
        // market and type requests.
        refreshData();
        presenter.findMarketList(UserHelper.getDomainId());
        presenter.getTypelist("0", UserHelper.getDomainId());
    }

    private void refreshData() {
        // Both numbers are sent as strings; for example page 3 becomes "3", with 15 rows per page.
        presenter.searchStallList(this, page + "", "15", UserHelper.getDomainId(),
                UserHelper.getUserId(), seachKey, orderIndex, categoryId, marketId, floorId);
    }

    /**
     * Id of the row opened last; onResume uses it to refresh that stall's favorite state after its
     * detail screen closes.
     */
    String stallId = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh the favorite state of the stall opened last
        if (!TextUtils.isEmpty(stallId)) {
            // stallId is empty until a row is tapped, so the first resume makes no detail request.
            presenter.getStallDetail(stallId);
        }
    }

    @Override
    public void initListener() {
        // This screen has only the list layout, so the layout switch is hidden.
        viewBinding.switchListLayout.setVisibility(View.INVISIBLE);
        viewBinding.defualLayout.setOnClickListener(this);
        viewBinding.renqiLayout.setOnClickListener(this);
        viewBinding.screenLayout.setOnClickListener(this);
        viewBinding.layoutTitle.seachButton.setOnClickListener(this);
        // Tapping the search text closes this screen instead of editing the text here, returning
        // to the screen that opened it.
        search_edite.setOnClickListener(v -> finish());
        stallPhAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Saved before the detail screen starts so that onResume knows which row to refresh.
            this.stallId = list.get(position).getId() + "";
            bundle.putString("id", list.get(position).getId() + "");
            bundle.putInt("vipGrade", list.get(position).getVipGrade());
            startActivity(StallInfoActivity.class, bundle);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so getStallData sees a page above 1 and
            // appends; for example a second load-more asks for page 3.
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
                // Runs after orderIndex is set, so the tapped tab turns red and the other turns
                // grey.
                viewBinding.defualLayout.setTextColor(getResources().getColor(orderIndex.equals("1") ? R.color.red_ef116a : R.color.black_666));
                viewBinding.renqiLayout.setTextColor(getResources().getColor(orderIndex.equals("2") ? R.color.red_ef116a : R.color.black_666));
                break;
            case R.id.renqi_layout:// 人气
                page = 1;
                orderIndex = "2";
                refreshData();
                viewBinding.defualLayout.setTextColor(getResources().getColor(orderIndex.equals("1") ? R.color.red_ef116a : R.color.black_666));
                viewBinding.renqiLayout.setTextColor(getResources().getColor(orderIndex.equals("2") ? R.color.red_ef116a : R.color.black_666));
                break;
            case R.id.screen_layout:// 筛选
                DialogHelper dialogHelper = new DialogHelper(this, R.layout.dialog_screen);
                dialogHelper.showDialogScreen(new ArrayList<>(), marketList, typeList, null, null, true, floorId, new BaseNewDialog.DialogClicklistener() {
                    @Override
                    public void onSure(String... values) {
                        // Only indexes 1, 2 and 5 of the confirmed values are used, as market,
                        // category and floor; the others are ignored.
                        marketId = values[1];
                        categoryId = values[2];
                        floorId = values[5];
                        page = 1;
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
                // Saved after the search is sent, and this also happens when the key is empty.
                SearchHistoryHelper.saveSeachStallHistory(seachKey);
                break;
        }
    }

    @Override
    public void getStallData(StallListDataBean dataBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The list is cleared only on page 1, so a refresh or a new sort or filter replaces the
        // rows, while load-more adds up to 15 more.
        if (page == 1) list.clear();
        list.addAll(dataBean.getDatas());
        stallPhAdapter.notifyDataSetChanged();
    }

    @Override
    public void collectSuccse(String favoriteId) {
        // Fetches the stall again with the returned id; getStalInfo then updates its favorite flag
        // in the list.
        presenter.getStallDetail(favoriteId);
    }

    @Override
    public void getMarketlist(List<MarketBean> data) {
        // Filled in place so that later filter dialogs get this same list with the new contents.
        marketList.clear();
        marketList.addAll(data);
    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> data) {
        this.typeList.clear();
        this.typeList.addAll(data);
    }

    @Override
    public void onCollect(String... values) {
        // Two values cancel a favorite, one value adds it
        if (values.length > 1) {
            presenter.cancleCollect(values[0], values[1]);
        } else {
            // Only the stall id is known here; the user id comes from UserHelper.
            presenter.joinCollectGoods(UserHelper.getUserId(), "2", values[0]);
        }
    }

    @Override
    public void getStalInfo(StallBean stallBean) {
        // Every row whose id matches gets the new favorite value; then the whole list is redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == stallBean.getId()) {
                list.get(i).setFavorite(stallBean.getFavorite());
            }
        }
        stallPhAdapter.notifyDataSetChanged();
    }
}
