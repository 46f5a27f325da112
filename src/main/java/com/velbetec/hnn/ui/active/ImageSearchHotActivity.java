/*
 * Shows a paged, two-column staggered grid of hot image-search goods and opens a detail screen
 * when an item is tapped. executeHotList handles paging. Pull-to-refresh calls indexPage and
 * replaces the list, load-more calls nextPage and appends, and PageUtil then records the page on
 * success or rolls it back on error. The refresh layout, status view and adapter together decide
 * what is shown: items, an empty state, or a no-network state when a load fails with nothing on
 * screen.
 */
package com.velbetec.hnn.ui.active;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActiveActivitySevenDayBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.http.params.Active;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.utils.PageUtil;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * 图搜热款
 *
 */
public class ImageSearchHotActivity extends BaseDataActivity<ActiveActivitySevenDayBinding> {
    private PageUtil mPageUtil;
    private Active.HotGoods2Param mParam;
    private BaseRecyclerAdapter<GoodsEntity> mAdapter;

    @Override
    protected void initParam() {
        mPageUtil = new PageUtil();
        mParam = new Active.HotGoods2Param();
    }

    @Override
    protected void initData() {
        // setPadding takes raw pixels, so this is 15 px on the right, not 15 dp.
        binding.rvHot.setPadding(0,0,15,0);
        binding.rvHot.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        binding.rvHot.setItemAnimator(new DefaultItemAnimator());
        binding.rvHot.setAdapter(mAdapter = getAdapter());

        // The first load runs as a refresh, so it replaces the list rather than appending to it.
        executeHotList(true);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setTitle("图搜热款");
        binding.titleBar.setLeftClickListener(view -> finish());

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> executeHotList(true));
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> executeHotList(false));
    }

    @Override
    protected ActiveActivitySevenDayBinding viewBindingInflate(LayoutInflater inflater) {
        return ActiveActivitySevenDayBinding.inflate(inflater);
    }

    /**
     * The page is moved before the request so mParam carries it. The callback captures isRefresh,
     * so it knows whether to replace or append.
     */
    private void executeHotList(boolean isRefresh) {
        if (isRefresh) {
            mPageUtil.indexPage();
        } else {
            mPageUtil.nextPage();
        }
        mParam.setPage(mPageUtil.getCurrentPage());

        XHttp.custom(HnnApi.ActiveService.class).getImageSearchHot(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<ListGoodsEntity>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<ListGoodsEntity> result) {
                        if (isRefresh) {
                            binding.srlRefresh.finishRefresh();
                            // Without resetting the no-more-data flag, a list that once reached
                            // its end would refuse load-more even after a refresh.
                            binding.srlRefresh.resetNoMoreData();
                            mAdapter.refresh(result.getData().datas);
                        } else {
                            binding.srlRefresh.finishLoadMore();
                            mAdapter.loadMore(result.getData().datas);
                        }
                        // An empty page marks the end of the data. For example, if a refresh gets
                        // 20 items and the next load-more gets 0, load-more stops until the next
                        // refresh.
                        if (result.getData().datas.size() == 0) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                        // This counts the adapter, not the page, so an empty load-more after
                        // earlier pages keeps those items visible.
                        if (mAdapter.getItemCount() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                        mPageUtil.recordCurrentPage();
                    }

                    @Override
                    protected void onErrorResult(ApiException e) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // The no-network view appears only when nothing is on screen. For example,
                        // a failed load-more with 40 items shown keeps them.
                        showNoNetwork(mAdapter.getItemCount());
                        mPageUtil.rollBackPage();
                    }
                });

        //若当前界面状态不是内容界面，则切换为内容界面
        if (binding.mStatusView.getViewStatus() != 0) {
            // This runs right after subscribing, before any response arrives, so an empty or
            // no-network state left by the last load is cleared while the new request is pending.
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

    private BaseRecyclerAdapter<GoodsEntity> getAdapter() {
        return new BaseRecyclerAdapter<GoodsEntity>() {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsEntity item) {
                Glide.with(holder.getContext()).load(item.getPicUrl()).into(holder.getImageView(R.id.shop_image));
                // The count is inserted with %s, so a search count of 12 reads 12个店主搜过.
                holder.text(R.id.tv_search_count, String.format("%s个店主搜过", item.getSearchCount()));
                holder.text(R.id.tv_goods_count, String.format("%s个同款商品", item.getSameGoodsCount()));
                // The goods id travels as the "id" extra, which ImageSearchHotDetailsActivity
                // reads in initParam as its hot id.
                holder.itemView.setOnClickListener(v -> gotoGoodsDetail(item.getId()));
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.item_image_search_grid;
            }
        };
    }

    /**
     * 跳转到商品详情页面
     */
    private void gotoGoodsDetail(String id) {
        ActivityUtils.startActivity(ImageSearchHotDetailsActivity.class, "id", id);
    }
}
