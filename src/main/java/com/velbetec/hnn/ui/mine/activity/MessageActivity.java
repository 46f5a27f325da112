/*
 * Shows the current user's collected goods under a message-centre title, with pull-to-refresh,
 * load-more paging and deletion. The page field holds the page to request: refresh and post-delete
 * reload reset it to 1, and load-more increments it. getGoodsData either replaces or extends the
 * one list shared with the adapter. Deletion starts from the adapter's onDelete, and the
 * presenter's confirmation reloads the first page.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityMessageBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.CollectEntity;
import com.velbetec.hnn.httpold.entity.ListCollectEntity;
import com.velbetec.hnn.presenter.MessagePresnter;
import com.velbetec.hnn.ui.mine.adapter.MessageAdapter;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseMvpActivity<MessagePresnter, ActivityMessageBinding>
        implements MessagePresnter.MessagetListener, MessageAdapter.ClickLisnter {
    MessageAdapter messageAdapter;
    RecyclerView recyclerView_shop;
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built on this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<CollectEntity> list = new ArrayList<>();
    /**
     * One-based page number, sent with a fixed page size of "10". After two load-more gestures
     * from a fresh screen, the request asks for page 3.
     */
    int page=1;
    @Override
    public MessagePresnter createPresenter() {
        return new MessagePresnter(this);
    }

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("消息中心");
        setRightListener("编辑", this);
        refreshLayout = viewBinding.smartRefresh;
        recyclerView_shop=viewBinding.recyclerViewShop;
        recyclerView_shop.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter=new MessageAdapter(R.layout.item_message,list,this);
        recyclerView_shop.setAdapter(messageAdapter);
    }

    @Override
    public void reqLoadData() {
        queryData();
    }

    private void queryData() {
        presenter.queryCollectGoods(page+"","10", UserHelper.getUserId(),"1");
    }

    @Override
    public void initListener() {
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            queryData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            queryData();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

        }
    }

    @Override
    public void getGoodsData(ListCollectEntity listCollectEntity) {
        // Both indicators are stopped whichever gesture started the request, since only one of
        // them is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 means a first load, refresh or reload after deletion, so old rows are dropped
        // instead of duplicated. Later pages are appended.
        if (page == 1) {
            list.clear();
        }
        list.addAll(listCollectEntity.getDatas());
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(String... msg) {
        // Only the first value the adapter passes is forwarded to deleteCollect.
        presenter.deleteCollect(msg[0]);
    }

    @Override
    public void deleteSuccse() {
        // Reloads from the first page.
        page = 1;
        queryData();
    }
}
