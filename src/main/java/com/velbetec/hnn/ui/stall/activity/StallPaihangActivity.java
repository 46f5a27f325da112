/*
 * Shows a paged ranking of stalls, ten rows at a time. Tapping a row opens that stall's page, and
 * the row can add or cancel a favourite. Each query sends the current page, the domain id and the
 * user id, and getStallData replaces the list on page 1 and appends on later pages. The id of the
 * last opened stall is kept, so onResume reloads its detail, and getStalInfo copies the returned
 * favourite state into the matching row after the user comes back from the stall page.
 */
package com.velbetec.hnn.ui.stall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.databinding.ActivityStallPaihangBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.httpold.entity.StallListDataBean;
import com.velbetec.hnn.presenter.StallListPresnter;
import com.velbetec.hnn.ui.stall.adapter.StallPhAdapter;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StallPaihangActivity extends BaseMvpActivity<StallListPresnter, ActivityStallPaihangBinding> implements StallListPresnter.StallListener,
        StallPhAdapter.ClickLisnter{
    StallPhAdapter stallPhAdapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Reset to 1 on refresh and incremented before each load-more.
     */
    int page=1;
    List<StallBean> list=new ArrayList<>();
    String rows="10";
    /**
     * Empty until a row is opened. After that it holds the id of the last stall opened, for the
     * reload in onResume.
     */
    String stallId="";
    RecyclerView recyclerView_shop;
    @Override
    public StallListPresnter createPresenter() {
        return new StallListPresnter(StallPaihangActivity.this);
    }

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("档口排行榜");
        refreshLayout=viewBinding.smartRefresh;
        recyclerView_shop=viewBinding.recyclerView;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
        stallPhAdapter = new StallPhAdapter(list, this,false);
        recyclerView_shop.setAdapter(stallPhAdapter);
    }

    @Override
    public void reqLoadData() {
        queryData();
    }
    private void queryData(){
        presenter.getStallPhList(this,page+"", rows, UserHelper.getDomainId(),
                UserHelper.getUserId());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, when no stall has been opened yet.
        if (!TextUtils.isEmpty(stallId)){
            presenter.getStallDetail(stallId);
        }
    }

    @Override
    public void initListener() {
        stallPhAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            stallId=list.get(position).getId()+"";
            bundle.putString("id",stallId);
            // Only "id" is read by StallInfoActivity's reqLoadData, and the grade goes along in
            // the same bundle.
            bundle.putInt("vipGrade",list.get(position).getVipGrade());
            startActivity(StallInfoActivity.class,bundle);
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page=1;
            queryData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page=page+1;
            queryData();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }
    @Override
    public void getStallData(StallListDataBean stallListDataBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows and any later page appends to them.
        if (page==1){
            list.clear();
        }
        list.addAll(stallListDataBean.getDatas());
        stallPhAdapter.notifyDataSetChanged();
    }

    @Override
    public void collectSuccse(String shopId) {
        presenter.getStallDetail(shopId);
    }

    @Override
    public void getStalInfo(StallBean bean) {
        for (int i = 0; i < list.size(); i++) {
            // Only the favourite of rows with a matching id is updated, and the rest of each row's
            // data is left as loaded.
            if (list.get(i).getId() == bean.getId()) {
                list.get(i).setFavorite(bean.getFavorite());
            }
        }
        stallPhAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCollect(String... data) {
        // Two values cancel an existing favourite with both passed to the presenter. A single
        // value adds a favourite with type "2" for that stall id. Either path reloads the stall
        // through collectSuccse.
        if (data.length>1){
            presenter.cancleCollect(data[0],data[1]);
        }else {
            presenter.joinCollectGoods(UserHelper.getUserId(),"2",data[0]);
        }
    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> list) {

    }

    @Override
    public void getMarketlist(List<MarketBean> list) {

    }
}
