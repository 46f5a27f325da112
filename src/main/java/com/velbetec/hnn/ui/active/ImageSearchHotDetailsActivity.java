/*
 * Lists the goods behind one hot image-search entry, paged the same way as ImageSearchHotActivity,
 * with a title-bar action that toggles the adapter's grid mode. initParam takes the entry id from
 * the intent's "id" extra and puts it into the request parameters, so the intent must carry that
 * extra when the activity starts. executeHotList pairs PageUtil moves with the refresh layout: a
 * refresh replaces the list and a load-more appends to it. Success records the page, and failure
 * rolls it back.
 */
package com.velbetec.hnn.ui.active;

import android.view.LayoutInflater;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActiveActivitySevenDayBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.params.Active;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.utils.PageUtil;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 图片热款详情
 *
 */
public class ImageSearchHotDetailsActivity extends BaseDataActivity<ActiveActivitySevenDayBinding> {
    private PageUtil mPageUtil;
    private Active.HotGoods3Param mParam;
    private ImageSearchHotDetailsAdapter mAdapter;

    @Override
    protected void initParam() {
        mPageUtil = new PageUtil();
        mParam = new Active.HotGoods3Param();
        // If the extra is missing, getStringExtra returns null, and that null is set as the hot
        // id.
        mParam.setHotId(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initData() {
        mAdapter = new ImageSearchHotDetailsAdapter();
        // Grid mode is on from the start, and the adapter receives the RecyclerView along with the
        // flag.
        mAdapter.setGridMode(binding.rvHot, true);

        binding.rvHot.setAdapter(mAdapter);

        executeHotList(true);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setTitle("图搜热款");
        binding.titleBar.setLeftClickListener(view -> finish());

        binding.titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_filtrate) {
            @Override
            public void performAction(View view) {
                // The toggle reads the adapter's own state, so each tap flips the mode; for
                // example, grid true becomes false.
                mAdapter.setGridMode(binding.rvHot, !mAdapter.isGridMode());
            }
        });

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> executeHotList(true));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> executeHotList(false));
    }

    @Override
    protected ActiveActivitySevenDayBinding viewBindingInflate(LayoutInflater inflater) {
        return ActiveActivitySevenDayBinding.inflate(inflater);
    }

    private void executeHotList(boolean isRefresh) {
        if (isRefresh) {
            mPageUtil.indexPage();
        } else {
            mPageUtil.nextPage();
        }
        mParam.setPage(mPageUtil.getCurrentPage());

        XHttp.custom(HnnApi.ActiveService.class).getImageSearchHotDetail(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<ListGoodsEntity>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<ListGoodsEntity> result) {
                        if (isRefresh) {
                            binding.srlRefresh.finishRefresh();
                            // A refresh also clears the no-more-data mark, so load-more works
                            // again after the list had reached its end.
                            binding.srlRefresh.resetNoMoreData();
                            mAdapter.refresh(result.getData().datas);
                        } else {
                            binding.srlRefresh.finishLoadMore();
                            mAdapter.loadMore(result.getData().datas);
                        }
                        // A page with zero items ends load-more on any page; showEmpty follows
                        // only when the adapter holds nothing at all.
                        if (result.getData().datas.size() == 0) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        if (mAdapter.getItemCount() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                        mPageUtil.recordCurrentPage();
                    }

                    @Override
                    protected void onErrorResult(ApiException e) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Items already shown stay on screen after an error; only an empty adapter
                        // switches to the no-network state.
                        showNoNetwork(mAdapter.getItemCount());
                        mPageUtil.rollBackPage();
                    }
                });

        //若当前界面状态不是内容界面，则切换为内容界面
        if (binding.mStatusView.getViewStatus() != 0) {
            // This runs immediately after subscribing, so the content view is back on screen while
            // the request is in flight.
            binding.mStatusView.showContent();
        }
    }

    /**
     * 加载异常时的显示状态
     */
    public final void showNoNetwork(int count) {
        if (count == 0) {
            binding.mStatusView.showNoNetwork();
        }
    }
}
