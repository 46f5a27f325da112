/*
 * Shows the user's after-sale records as a paged list with pull-to-refresh and keyword search.
 * Every load goes through executeOrderTabList, which sets the page through PageUtil and calls
 * orderAfterList with mParam. packageListInfo then converts the records into the order-list item
 * type that OrderListAdapter renders. A refresh replaces the adapter contents and a load-more
 * appends to them. A submitted or cleared search stores the keyword in mParam and starts a
 * refresh.
 */
package com.velbetec.hnn.ui.aftersale;

import android.view.LayoutInflater;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.order.OrderListAdapter;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.AfterActivityListBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AfterListInfo;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.params.Order;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.listener.OnOrderChangeAdapter;
import com.velbetec.hnn.utils.PageUtil;
import com.velbetec.hnn.widget.searchview.MaterialSearchView;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.searchview.DefaultSearchFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后列表
 *
 */
public class AfterListActivity extends BaseDataActivity<AfterActivityListBinding> {

    private OrderListAdapter mAdapter;
    private PageUtil mPageUtil;
    /**
     * Request parameters reused by every load: the page is rewritten on each call, and the keyword
     * stays until the next search.
     */
    private Order.ListParam mParam;
    private OnOrderChangeAdapter mChangeListener;

    @Override
    protected void initParam() {
        mPageUtil = new PageUtil();
        mParam = new Order.ListParam();
        // 列表操作的相关监听
        mChangeListener = new OnOrderChangeAdapter(getContext(), getProgressLoader());
        // This touches binding.searchView, so the view binding must already be inflated when
        // initParam runs.
        initSearchView(); // 搜索框初始化
    }

    /**
     * The adapter receives mChangeListener, so this relies on initParam having run first.
     */
    @Override
    protected void initData() {
        // 初始化列表
        mAdapter = new OrderListAdapter(mChangeListener, false);
        WidgetUtils.initRecyclerView(binding.rvAfter, 18, getColor(R.color.colorBg));
        binding.rvAfter.setAdapter(mAdapter);

        // 加载售后列表
        executeOrderTabList(true);
    }

    @Override
    protected void initViewObservable() {
        // 下拉刷新
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // 刷新项目列表
            executeOrderTabList(true);
        });

        // 上拉加载
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // 加载下一页
            executeOrderTabList(false);
        });
        binding.titleBar.setLeftClickListener(v -> {
            finish();
        });
        binding.titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_gray_search2) {
            @Override
            public void performAction(View view) {
                binding.searchView.showSearch();
                // The search box reopens with the last submitted keyword, which onQueryResult
                // keeps in mSearchKeyword.
                binding.searchView.setQuery(mSearchKeyword, false);
            }
        });
    }


    @Override
    protected AfterActivityListBinding viewBindingInflate(LayoutInflater inflater) {

        return AfterActivityListBinding.inflate(inflater);
    }

    /**
     * 执行售后列表查询接口
     */

    public void executeOrderTabList(boolean isRefresh) {
        // A refresh resets the page through indexPage and a load-more moves it through nextPage
        // before the request, so mParam carries the page being asked for.
        if (isRefresh) {
            mPageUtil.indexPage();
        } else {
            mPageUtil.nextPage();
        }
        mParam.setPage(mPageUtil.getCurrentPage());

        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterList(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AfterListInfo>>(getProgressLoader()) {

                    @Override
                    protected void onSuccessResult(CustomApiResult<AfterListInfo> result) {
                        List<OrderListInfo.DataBean> listTmp = packageListInfo(result.getData());
                        if (isRefresh) {
                            binding.srlRefresh.finishRefresh();
                            // resetNoMoreData runs before the empty-page check below, so a refresh
                            // clears an earlier end-of-list state and an empty first page can set
                            // it again.
                            binding.srlRefresh.resetNoMoreData();
                            mAdapter.refresh(listTmp);
                        } else {
                            binding.srlRefresh.finishLoadMore();
                            mAdapter.loadMore(listTmp);
                        }

                        // The end of the list is detected only by an empty page, so a short but
                        // non-empty page still allows another load-more. For example, pages of 10,
                        // 10 and 0 records take three requests before no-more-data is set.
                        if (result.getData().datas.size() == 0) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        //判断列表是否为空
                        if (mAdapter.getItemCount() == 0) {
                            // This checks the adapter total, not this page, so an empty load-more
                            // after earlier pages keeps the list visible.
                            binding.mStatusView.showEmpty();
                        }
                        // Reached only on success; onErrorResult calls rollBackPage instead.
                        mPageUtil.recordCurrentPage();

                    }

                    @Override
                    protected void onErrorResult(ApiException e) {
                        // Both indicators are stopped because this callback does not check whether
                        // the failed request was a refresh or a load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        showNoNetwork(mAdapter.getItemCount());
                        mPageUtil.rollBackPage();

                    }
                });
        // This runs right after the request is subscribed, before its result arrives, so any
        // status other than 0 becomes the content view at the start of each load. The callbacks
        // then set the empty or no-network state again if it still applies.
        if (binding.mStatusView.getViewStatus() != 0) {
            binding.mStatusView.showContent();
        }
    }

    /**
     * Maps each after-sale record to one OrderListInfo.DataBean that uses the refund amount as the
     * order amount and the refund count as the goods number. Each refunded goods entry is changed
     * in place to show the refund amount and refund number as its price and quantity. For example,
     * two records holding three and one goods give a two-item list. An empty datas list gives an
     * empty list.
     */
    private List<OrderListInfo.DataBean> packageListInfo(AfterListInfo afterListInfo) {
        List<OrderListInfo.DataBean> list = new ArrayList<>();
        for (AfterListInfo.DatasBean tmp : afterListInfo.datas) {
            for (SkuStocksBean skuBean : tmp.listRefundOrderGoods) {
                skuBean.setPrice(skuBean.refundAmount);
                skuBean.setQuantity(skuBean.refundNumber);
            }

            OrderListInfo.DataBean listTmp = new OrderListInfo.DataBean();
            listTmp.setOrderNo(tmp.orderNo);
            listTmp.setRefundNo(tmp.refundNo);
            listTmp.setOrderStatus(tmp.orderStatus);
            listTmp.setOrderStatusName(tmp.orderStatusName);
            listTmp.setGoodsNumber(tmp.refundNumber);
            listTmp.setOrderAmount(tmp.refundAmount);
            listTmp.setList(tmp.listRefundOrderGoods);

            list.add(listTmp);
        }

        return list;
    }

    /**
     * 搜索组件初始化
     */
    private String mSearchKeyword;

    private void initSearchView() {
        binding.searchView.setVoiceSearch(false);
        binding.searchView.setEllipsize(true);
        // These ten suggestions are all null entries, and the filter below rejects null items, so
        // none of them ever matches.
        binding.searchView.setSuggestions(new String[10]);
        binding.searchView.setCloseIcon(getResources().getDrawable(R.mipmap.ic_close));
        binding.searchView.setSearchFilter(new DefaultSearchFilter() {
            @Override
            protected boolean filter(String item, String constraint) {
                //过滤规则
                return item != null && item.toLowerCase().contains(constraint.toLowerCase());
            }
        });
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

            // Submit returns false, leaving further handling to the search view. Clearing the text
            // runs a search with an empty keyword, which also refreshes the list.
            @Override
            public boolean onQueryTextSubmit(String query) {
                onQueryResult(query);
                return false;
            }

            @Override
            public void onClearText() {
                onQueryResult("");
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        //搜索结果提交
        binding.searchView.setSubmitOnClick(true);
    }

    /**
     * 查询结果
     *
     * @param keyword 关键词
     */
    private void onQueryResult(String keyword) {
        mSearchKeyword = keyword;
        // A new keyword changes the result set, so the refresh restarts paging.
        setKeyword(mSearchKeyword);
        executeOrderTabList(true);
    }

    public void setKeyword(String keyword) {
        // mParam is null until initParam runs, so a keyword set before then is dropped.
        if (mParam != null) {
            mParam.setKeyword(keyword);
        }
    }
    /**
     * 显示无网的状态
     */
    public final void showNoNetwork(int size) {
        // Only an empty list switches to the no-network view, so a failed load-more keeps the
        // items already loaded on screen.
        if (size == 0) {
            binding.mStatusView.showNoNetwork();
        }
    }

}
