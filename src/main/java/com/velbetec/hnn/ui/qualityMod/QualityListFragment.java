/*
 * Shows one status's quality-check orders as a paged, pull-to-refresh list inside
 * QualityListActivity's pager. A presenter drives it: onPageStart asks for the first page, a pull
 * asks for a reload, and scrolling onto the footer row asks for the next page. Results arrive
 * through setInitialPageData, setNextPageData and their No variants. The list adapter always
 * carries one extra footer row backed by loadMoreItem, whose state those callbacks update, and a
 * summed scroll offset decides when the back-to-top button shows.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.model.quality.QualityListBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.QualityListPresenter;
import com.velbetec.hnn.presenter.impl.QualityListFragmentPresenter;
import com.velbetec.hnn.presenter.view.QualityListFragmentView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

import java.util.List;

/**
 *
 *  质检订单 子页面
 */

public class QualityListFragment extends BasePFragment<QualityListPresenter> implements QualityListFragmentView{

    /**
     * newInstance writes the status code under this argument key, and getQualityStatus reads it
     * back.
     */
    private static String SATUS = "status";

    /**
     * The activity's page index at creation, read from the position argument in initView.
     */
    private int mIndexPosition;

    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout refresh;

    @Bind(R.id.recyclerView)
    RecyclerView recycler;
    /**
     * 返回顶部
     */
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;

    private BaseRvAdapter<QualityListBean> adapter;

    /**
     * The single footer item; it must exist before any data callback, which is why initView
     * creates it.
     */
    private LoadMoreItem loadMoreItem;
    /**
     * 缺省显示界面
     */
    private ExtremelyPage extremelyPage;
    /**
     * Scroll distance in pixels from the top at which the back-to-top button appears.
     */
    private int showUpHeight; // 显示返回顶部按钮高度

    /**
     * Running sum of vertical scroll deltas, approximating the distance from the top. It is reset
     * to 0 when the first row is fully visible or the button is pressed.
     */
    private int scrollY;

    /**
     * 获取实例
     */
    public static QualityListFragment newInstance(int status,int index,int position) {
        // The fragment's own index goes to setPosition, while the activity's current page travels
        // in the arguments under position, next to the status.
        QualityListFragment fragment = new QualityListFragment();
        fragment.setPosition(index);
        Bundle bundle = new Bundle();
        bundle.putInt(SATUS, status);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setInitialPageData(List<QualityListBean> list) {
        // 隐藏缺省页面
        extremelyPage.hide();
        // The first call builds an adapter that counts one more row than the data holds, and gives
        // the last row view type -1, drawn by loadMoreItem. For example, 5 orders give 6 rows and
        // row 5 is the footer. Later calls only replace the data.
        if (adapter == null) {
            adapter = new BaseRvAdapter<QualityListBean>(list) {
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    if (position == getItemCount() - 1) {
                        // Footer
                        return -1;
                    }
                    return super.getItemViewType(position);
                }

                @NonNull
                @Override
                public AdapterItem<QualityListBean> onCreateItem(int type) {
                    if (type == -1) {
                        // 加载更多的item
                        return loadMoreItem;
                    }
                    return new QualityListFragmentItem();
                }
            };
            recycler.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }

        // Tells the footer that the first page has data; setNoInitialPageData passes false
        // instead.
        loadMoreItem.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        // 显示缺省界面
        if (!extremelyPage.isShown()) {
            extremelyPage.show();
        }
        // adapter is still null when the very first result is empty, so only an existing list is
        // cleared.
        if (adapter != null) {
            adapter.itemsClear();
        }
        loadMoreItem.setIndexLoadMoreState(false);
    }

    @Override
    public void setNextPageData(List<QualityListBean> list) {
        // Relies on setInitialPageData having built the adapter; new orders are appended, and the
        // footer stays the last row.
        adapter.addAll(list);
        loadMoreItem.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        loadMoreItem.setLoadMoreState(false);
    }

    @NonNull
    @Override
    protected QualityListPresenter initPresenter() {
        return new QualityListFragmentPresenter(this,this);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_list_quality;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mIndexPosition = getArguments().getInt("position");
        }

        // Created here, before any presenter callback can reach it.
        loadMoreItem = new LoadMoreItem();
        showUpHeight = getResources().getDimensionPixelSize(R.dimen.show_btn_up_min_height);
        // 缺省显示界面
        extremelyPage = new ExtremelyPage(getActivity());
        extremelyPage.bindFragmentView(mFragmentView);
        extremelyPage.setImageViewTips(R.drawable.pic_order);
        extremelyPage.setTextViewTips("没有数据");

        // 布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);

        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new SpacesItemDecoration(0, 0, 0,
                getResources().getDimensionPixelOffset(R.dimen.dimen_large)));
        refresh.setLastUpdateTimeKey("order_time");
        refresh.setLastUpdateTimeRelateObject(this);

        // 初始化隐藏返回顶部
        btnUp.hide();
    }

    @Override
    public void initListener() {

        // 加载更多
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 到达底部，去刷新
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Whenever the first row is fully visible, the summed offset is forced back to 0,
                // which undoes drift in the deltas.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollY = 0;
                }
                // A load starts only when scrolling stops with the footer fully visible and
                // loadMoreItem allows loading. The footer's position equals the data size, so 10
                // orders put it at position 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一条显示的位置
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    BaseRvAdapter adapter = (BaseRvAdapter) recyclerView.getAdapter();
                    if (adapter != null && lastVisibleItemPosition == adapter.getData().size()
                            && loadMoreItem.isCanLoading()) {
                        // 到达底部
                        loadMoreItem.loadingMore();
                        presenter.getNextData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Below showUpHeight the button is hidden; at or above it the button shows.
                scrollY += dy;
                if (scrollY < showUpHeight) {
                    btnUp.hide();
                } else {
                    btnUp.show();
                }
            }
        });

        // 下拉刷新
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull may start is decided by PtrDefaultHandler's check on the content
                // view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });

        btnUp.setOnClickListener(view -> {
            // Jumps without animation and zeroes scrollY, so the next scroll is measured from the
            // top again.
            recycler.scrollToPosition(0);
            btnUp.hide();
            scrollY = 0;
        });

    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        // The first page is requested each time the base class signals a page start.
        presenter.getInitialData();
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Ending the refresh here stops the pull indicator when any load finishes, whether or not
        // a pull started it.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public int getQualityStatus() {
        // Without arguments the status falls back to 0.
        if (getArguments() != null) {
            return getArguments().getInt(SATUS);
        }
        return 0;
    }

}
