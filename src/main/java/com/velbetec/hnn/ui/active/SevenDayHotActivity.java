/*
 * Shows a paged list of hot-selling goods, fetched from the active service, inside a
 * pull-to-refresh layout. initParam creates the page helper and the query params. initData sets up
 * the adapter in grid mode and loads the first page. initViewObservable wires the back button, the
 * grid/list toggle and the refresh and load-more gestures. Every load goes through executeHotList,
 * which moves the page helper and requests that page on the IO scheduler. On the main thread it
 * then either replaces or appends rows, and on failure it rolls the page back.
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
 * 7日热销界面
 */
public class SevenDayHotActivity extends BaseDataActivity<ActiveActivitySevenDayBinding> {

    //搜索参数
    private Active.HotGoodsParam mParam;

    //adapter
    private SevenDayHotAdapter mAdapter;

    // 分页工具类
    private PageUtil mPageUtil;


    @Override
    protected void initParam() {
        // executeHotList reads both of these, so they must exist before the first load in
        // initData.
        mPageUtil = new PageUtil();
        mParam = new Active.HotGoodsParam();
    }

    @Override
    protected void initData() {
        mAdapter = new SevenDayHotAdapter();
        // 默认设置网格显示
        mAdapter.setGridMode(binding.rvHot, true);
        // Grid mode is set before the adapter is attached, so the first rows already use the grid
        // layout.
        binding.rvHot.setAdapter(mAdapter);
        //获取热销数据
        executeHotList(true);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());
        //添加切换显示模式按钮事件
        binding.titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_filtrate) {
            @Override
            public void performAction(View view) {
                // Flips the current mode, and setGridMode swaps the layout manager on the same
                // RecyclerView.
                mAdapter.setGridMode(binding.rvHot, !mAdapter.isGridMode());
            }
        });

        // Pull-down reloads from the reset page, and pull-up asks for the next page.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> executeHotList(true));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> executeHotList(false));
    }

    @Override
    protected ActiveActivitySevenDayBinding viewBindingInflate(LayoutInflater layoutInflater) {
        return ActiveActivitySevenDayBinding.inflate(layoutInflater);
    }

    /**
     * 获取7日热销数据
     *
     * @param isRefresh
     */
    private void executeHotList(boolean isRefresh) {
        //重新加载时重置页码
        if (isRefresh) {
            mPageUtil.indexPage();
        } else {
            // Load-more advances the page before the request is made, and a failed request undoes
            // this with rollBackPage.
            mPageUtil.nextPage();
        }
        //设置页码
        mParam.setPage(mPageUtil.getCurrentPage());
        //执行查询请求
        XHttp.custom(HnnApi.ActiveService.class).getHotGoodsSearch(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<ListGoodsEntity>>(getProgressLoader()) {
                    // isRefresh is captured from the call, so each reply is applied in the mode it
                    // was requested in.
                    @Override
                    protected void onSuccessResult(CustomApiResult<ListGoodsEntity> result) {
                        //获取数据列表
                        if (isRefresh) {
                            binding.srlRefresh.finishRefresh();
                            // Clears any earlier no-more-data state, so a refreshed list can load
                            // further pages again.
                            binding.srlRefresh.resetNoMoreData();
                            mAdapter.refresh(result.getData().datas);
                        } else {
                            binding.srlRefresh.finishLoadMore();
                            mAdapter.loadMore(result.getData().datas);
                        }
                        //判断下拉后是否还有数据
                        if (result.getData().datas.size() == 0) {
                            // Any empty batch ends load-more. For example, a refresh that returns
                            // 0 items empties the list, disables load-more and, with the item
                            // count at 0, shows the empty view below.
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        //为空时显示空信息
                        if (mAdapter.getItemCount() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                        //记录当前页码
                        mPageUtil.recordCurrentPage();
                    }

                    @Override
                    protected void onErrorResult(ApiException e) {
                        // Both are finished because the failed request may have been either a
                        // refresh or a load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        //网络异常时空信息布局填入
                        showNoNetwork(mAdapter.getItemCount());
                        //返回上一页
                        mPageUtil.rollBackPage();
                    }
                });
        //返回内容布局
        if (binding.mStatusView.getViewStatus() != 0) {
            // This runs right after subscribing, before the reply arrives, so any status other
            // than 0 is switched back to content while the request is in flight. The callbacks
            // above may later show the empty or no-network view.
            binding.mStatusView.showContent();
        }
    }

    //显示网络异常
    public final void showNoNetwork(int pageSize) {
        // 列表无数据时显示网络异常界面
        if (pageSize == 0) {
            // Receives the adapter's item count, not a page size. When rows are already listed, a
            // network error leaves them on screen.
            binding.mStatusView.showNoNetwork();
        }
    }
}
