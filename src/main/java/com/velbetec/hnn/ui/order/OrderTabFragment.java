/*
 * Shows one tab of the order list in a pull-to-refresh RecyclerView, loading pages from
 * HnnApi.OrderService through one Order.ListParam that keeps its status filter and keyword between
 * calls. executeOrderTabList is the single entry point: refresh and load-more gestures call it
 * with a null type, and outside callers pass a type to change the filter. It moves mPageUtil
 * before sending the request, then replaces or appends adapter rows and updates the refresh layout
 * and status view.
 */
package com.velbetec.hnn.ui.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.order.OrderListAdapter;
import com.velbetec.hnn.core.BaseDataFragment;
import com.velbetec.hnn.databinding.OrderFragmentListTabBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.params.Order;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.listener.OnOrderChangeAdapter;
import com.velbetec.hnn.utils.PageUtil;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * @description 订单列表
 */
public class OrderTabFragment extends BaseDataFragment<OrderFragmentListTabBinding> {
    private OrderListAdapter mAdapter;
    private OnOrderChangeAdapter mChangeListener;

    private PageUtil mPageUtil;
    private Order.ListParam mParam;

    private OnRefreshListener mListener;

    /**
     * The listener is stored before any view exists and is only invoked at the end of initViews,
     * so callers can wait for it before calling executeOrderTabList.
     */
    public static OrderTabFragment newInstance(OnRefreshListener listener) {
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setOnRefreshListener(listener);
        return fragment;
    }

    @Override
    protected OrderFragmentListTabBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Created here rather than in initViews because the adapter built there takes this
        // listener and needs a non-null instance.
        mChangeListener = new OnOrderChangeAdapter(getContext(), getProgressLoader());
        return OrderFragmentListTabBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initArgs() {
        mPageUtil = new PageUtil();
        mParam = new Order.ListParam();
    }


    @Override
    protected void initViews() {
        mAdapter = new OrderListAdapter(mChangeListener, true);
        WidgetUtils.initRecyclerView(binding.rvOrder, 18, getResources().getColor(R.color.colorBg));
        binding.rvOrder.setAdapter(mAdapter);

        // Fires after the adapter is attached, signalling that binding and mAdapter are ready for
        // a first executeOrderTabList call.
        if (mListener != null) {
            mListener.onFirstCreatePageEnd();
        }
    }

    @Override
    protected void initListeners() {
        // Both gestures pass a null type, so they reuse the order status filter last set on
        // mParam.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> executeOrderTabList(null, true));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> executeOrderTabList(null, false));
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * 统一执行获取tab 订单（当前）列表
     * <p> type 1~5 对应订单状态筛选，为 null 时沿用上次的筛选条件 </p>
     */
    public void executeOrderTabList(Integer type, boolean isRefresh) {
        if (isRefresh) {
            mPageUtil.indexPage();
        } else {
            mPageUtil.nextPage();
        }
        // Maps the tab type to an order status string, for example type 3 sets "3,4,5"; any type
        // outside 1 to 5 sets an empty string.
        if (type != null) {
            String orderType = type == 1 ? "0" : type == 2 ? "1,2" : type == 3 ? "3,4,5" : type == 4 ? "99" : type == 5 ? "10" : "";
            mParam.setOrderStatus(orderType);
        }
        // Read after the page move above, so the request asks for the page just selected.
        mParam.setPage(mPageUtil.getCurrentPage());

        XHttp.custom(HnnApi.OrderService.class)
                .orderList(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderListInfo>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<OrderListInfo> orderResult) {
                        // A refresh clears any earlier no-more-data flag and replaces the rows,
                        // while a load-more appends to them.
                        if (isRefresh) {
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.resetNoMoreData();
                            mAdapter.refresh(orderResult.getData().datas);
                        } else {
                            binding.srlRefresh.finishLoadMore();
                            mAdapter.loadMore(orderResult.getData().datas);
                        }
                        // An empty page ends paging; on a refresh that returns no rows this runs
                        // after resetNoMoreData, so the flag ends up set and the empty view is
                        // shown.
                        if (orderResult.getData().datas.size() == 0) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        if (mAdapter.getItemCount() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                        mPageUtil.recordCurrentPage();
                    }

                    /**
                     * 请求网络错误，结束刷新
                     */
                    @Override
                    protected void onErrorResult(ApiException e) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Switches to the no-network view only when nothing is listed, so a failed
                        // load-more keeps the rows already shown.
                        showNoNetwork(mAdapter.getItemCount());

                        mPageUtil.rollBackPage();
                    }
                });
        // Runs right after subscribing, before the response arrives, so the callbacks above may
        // later replace this content state with the empty or no-network view.
        if (binding.mStatusView.getViewStatus() != 0) {
            binding.mStatusView.showContent();
        }
    }

    private void refreshTabPage() {
        executeOrderTabList(null, true);
    }

    /**
     * The null check covers calls made before initArgs; the keyword is only sent with the next
     * executeOrderTabList request.
     */
    public void setKeyword(String keyword) {
        if (mParam != null) {
            mParam.setKeyword(keyword);
        }
    }

    /**
     * 列表为空时 显示无网络状态
     */
    public final void showNoNetwork(int count) {
        if (count == 0) {
            binding.mStatusView.showNoNetwork();
        }
    }

    public OrderTabFragment setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnRefreshListener {
        void onFirstCreatePageEnd();
    }
}
