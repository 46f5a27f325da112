/*
 * Shows a paged, pull-to-refresh list of delivery orders, driven by the host through
 * executeOrderTabList. The host sets the keyword, goods-status filter and expand flag, then asks
 * for page one; the refresh layout asks for page one or the next page and keeps the current
 * status. Each response has its items' expanded flag set before it replaces or extends the
 * adapter's data. The page counter is then recorded or rolled back depending on the outcome.
 * initArgs must run before the params are used, and the host callback in initViews triggers the
 * first load.
 */
package com.velbetec.hnn.ui.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.order.OrderList2Adapter;
import com.velbetec.hnn.core.BaseDataFragment;
import com.velbetec.hnn.databinding.OrderFragmentListTabBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.http.params.Order;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.listener.OnOrderChange2Adapter;
import com.velbetec.hnn.utils.PageUtil;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 配送订单tab
 */
public class OrderTab2Fragment extends BaseDataFragment<OrderFragmentListTabBinding> {

    private OrderList2Adapter mAdapter;
    /**
     * Request params built once in initArgs and reused by every load, so keyword, status and goods
     * filter persist between requests until overwritten.
     */
    private Order.ListParam mParam;
    private PageUtil mPageUtil;

    //是否展开
    private boolean isExpanded;

    /**
     * Order action callback built while inflating, before initViews hands it to the adapter.
     */
    private OnOrderChange2Adapter mChange2Listener;

    /**
     * Implemented by the host activity, whose onFirstCreatePageEnd reloads page one.
     */
    public interface OnRefreshListener{
        void onFirstCreatePageEnd();
    }
    private OnRefreshListener mListener;
    public static OrderTab2Fragment newInstance(OnRefreshListener listener){
        return new OrderTab2Fragment().setOnRefreshListener(listener);
    }

    public OrderTab2Fragment setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected OrderFragmentListTabBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        //订单操作回调
        mChange2Listener = new OnOrderChange2Adapter(getContext(),getProgressLoader());
        return OrderFragmentListTabBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void initArgs() {
        mPageUtil = new PageUtil();
        mParam = new Order.ListParam();
    }

    @Override
    protected void initViews() {
        mAdapter = new OrderList2Adapter(mChange2Listener);
        WidgetUtils.initRecyclerView(binding.rvOrder,
                18,
                getResources().getColor(R.color.colorBg));
        binding.rvOrder.setAdapter(mAdapter);
        // Once the list is ready the host is asked to load, so the first request uses the host's
        // current tab and filters.
        if(mListener!=null){
            mListener.onFirstCreatePageEnd();
        }
    }

    @Override
    protected void initListeners() {
        // A null tab keeps the last order status stored in mParam.
        binding.srlRefresh.setOnRefreshListener(refresh -> executeOrderTabList(null,true));
        binding.srlRefresh.setOnLoadMoreListener(more -> executeOrderTabList(null,false));
    }

    /**
     * 订单列表
     */
    public void executeOrderTabList(final Integer queryTab, boolean isRefresh){
        // Refresh starts from the first page and load-more advances one; either choice is
        // committed by recordCurrentPage on success or undone by rollBackPage on failure.
        if(isRefresh){
            mPageUtil.indexPage();
        }else{
            mPageUtil.nextPage();
        }
        // Tabs 1, 2 and 3 map to statuses "1", "2" and "3"; any other index, such as 0, sets an
        // empty status.
        if(queryTab!=null){
            String key = "";
            if(queryTab == 1){
                key = "1";
            }else if(queryTab == 2){
                key = "2";
            }else if(queryTab == 3){
                key = "3";
            }
            mParam.setOrderStatus(key);
        }
        mParam.setPage(mPageUtil.getCurrentPage());
        XHttp.custom(HnnApi.Order2Service.class)
                .order2List(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderList2Info>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<OrderList2Info> info) {
                        //重新包装数据
                        repackageList(info);
                        if(isRefresh){
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.resetNoMoreData();
                            mAdapter.refresh(info.getData().datas);
                        }else{
                            binding.srlRefresh.finishLoadMore();
                            mAdapter.loadMore(info.getData().datas);
                        }
                        // An empty page ends paging even on refresh, so load-more stays off until
                        // the next refresh calls resetNoMoreData.
                        if(info.getData().datas.size()==0){
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        // The empty view appears only when the adapter holds nothing after this
                        // page.
                        if(mAdapter.getItemCount()==0){
                            binding.mStatusView.showEmpty();
                        }
                        //记录当前页码
                        mPageUtil.recordCurrentPage();
                    }
                    @Override
                    protected void onErrorResult(ApiException e) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // On failure loaded items stay visible; the no-network view appears only
                        // when the list is empty.
                        showNoNetwork(mAdapter.getItemCount());

                        //回滚页码
                        mPageUtil.rollBackPage();
                    }
                });

        // 0 为内容状态
        if(binding.mStatusView.getViewStatus()!= 0){
            // This runs right after the request is started, not after it returns, so the empty or
            // no-network views set in the callbacks replace it later.
            binding.mStatusView.showContent();
        }
    }

    private void refreshTabPage(){
        // 下拉刷新
        executeOrderTabList(null,true);
    }

    //重新包装列表
    private void repackageList(CustomApiResult<OrderList2Info> info){
        // Every item gets the opposite of isExpanded; for example, isExpanded true gives items
        // with expanded false.
        for(OrderList2Info.DataBean item : info.getData().datas){
            //收起
            item.setExpanded(!isExpanded);
        }
    }

    /**
     * 搜索条件
     */
    public void setKeyword(String keyword) {
        // Ignored before initArgs creates mParam; otherwise it takes effect on the next load.
        if(mParam!=null){
            mParam.setKeyword(keyword);
        }
    }
    /**
     * 筛选商品状态
     */
    public void setOrderGoodsStatus(String status){
        if(mParam!=null){
            // "99" clears the goods-status filter by setting null; any other value is sent as is.
            if(StringUtils.equals(status,"99")){
                mParam.setOrderGoodsStatus(null);
            }else{
                mParam.setOrderGoodsStatus(status);
            }
        }
    }
    //没网时显示
    public final void showNoNetwork(int itemCount){
        if(itemCount==0){
            binding.mStatusView.showNoNetwork();
        }
    }
    //刷新列表
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }
    //是否展开
    public void setExpanded(boolean expanded) {
        // Read only by repackageList, so it applies to the items of the next response.
        isExpanded = expanded;
    }
}
