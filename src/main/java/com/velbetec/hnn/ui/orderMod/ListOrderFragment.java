/*
 * Fragment listing orders for one status, taken from its arguments, with pull-to-refresh, paging
 * and a back-to-top button. An OrderListPresenter is created for it, and onPageStart asks that
 * presenter for the first page. The presenter answers through setInitialPageData or
 * setNoInitialPageData, then setNextPageData or setNoNextPageData. initView must run before those
 * callbacks, because it creates the load-more footer and the empty-state page they use. Scrolling
 * updates a running offset that shows or hides the button, and an idle scroll ending on the footer
 * requests the next page.
 */
package com.velbetec.hnn.ui.orderMod;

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
import com.velbetec.data.model.order.OrderBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.OrderPresenter;
import com.velbetec.hnn.presenter.impl.OrderListPresenter;
import com.velbetec.hnn.presenter.view.OrderListView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

import java.util.List;

public class ListOrderFragment extends BasePFragment<OrderPresenter> implements OrderListView {

    /**
     * Bundle key for the order status that getOrderStatus returns.
     */
    private static String ARG_PARAM1 = "param1";
    private int mIndexPosition;
    /**
     * Single footer item shared by the adapter for its last row and queried by the scroll listener
     * before paging.
     */
    private LoadMoreItem loadMoreItem;
    /**
     * Running sum of vertical scroll deltas, reset to 0 when the first row is fully visible or the
     * button is tapped.
     */
    private int scrollY;
    /**
     * Pixel offset at which the back-to-top button appears.
     */
    private int showUpHeight;

    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.recyclerView)
    RecyclerView recycler;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;

    private ExtremelyPage extremelyPage;
    private BaseRvAdapter<OrderBean> adapter;

    /**
     * Example: newInstance(2, 1, 3) stores 2 as the order status and 3 under "position", and
     * passes 1 to setPosition.
     */
    public static ListOrderFragment newInstance(int param1, int position, int indexPosition) {
        ListOrderFragment fragment = new ListOrderFragment();
        fragment.setPosition(position);
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, param1);
        bundle.putInt("position", indexPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        presenter.getInitialData();
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also ends the pull-to-refresh state, so a refresh started by pulling closes when loading
        // finishes.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    /**
     * The first call builds and attaches the adapter. Later calls, such as after a refresh,
     * replace its data instead.
     */
    @Override
    public void setInitialPageData(List<OrderBean> data) {
        extremelyPage.hide();
        if (adapter == null) {
            adapter = new BaseRvAdapter<OrderBean>(data) {

                // One extra row at the end for the load-more footer
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                // The last row becomes the footer with type -1. With 5 orders the count is 6, so
                // position 5 is the footer, which equals the data size the scroll listener checks.
                @Override
                public int getItemViewType(int position) {
                    if (position == getItemCount() - 1) {
                        return -1;
                    } else {
                        return super.getItemViewType(position);
                    }
                }

                @NonNull
                @Override
                public AdapterItem<OrderBean> onCreateItem(int type) {
                    // Every footer row reuses the same loadMoreItem, while each order row gets a
                    // new OrderItemV2.
                    if (type == -1) {
                        return loadMoreItem;
                    }
                    return new OrderItemV2();
                }
            };
            recycler.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        loadMoreItem.setIndexLoadMoreState(true);
    }

    /**
     * Rows are cleared but the adapter is kept, so the next setInitialPageData only resets its
     * data; the footer row still counts.
     */
    @Override
    public void setNoInitialPageData() {
        if (!extremelyPage.isShown())
            extremelyPage.show();
        if (adapter != null) {
            adapter.itemsClear();
        }
        loadMoreItem.setIndexLoadMoreState(false);
    }

    /**
     * Depends on the adapter built by setInitialPageData and appends after the existing orders.
     */
    @Override
    public void setNextPageData(List<OrderBean> data) {
        adapter.addAll(data);
        loadMoreItem.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        loadMoreItem.setLoadMoreState(false);
    }

    @NonNull
    @Override
    protected OrderPresenter initPresenter() {
        return new OrderListPresenter(this, this);
    }

    @Override
    public void initView() {

        loadMoreItem = new LoadMoreItem();
        // Read once here because the scroll listener compares against it on every scroll.
        showUpHeight = getResources().getDimensionPixelSize(R.dimen.show_btn_up_min_height);

        if (getArguments() != null) {
            mIndexPosition = getArguments().getInt("position");
        }

        extremelyPage = new ExtremelyPage(getActivity());
        extremelyPage.bindFragmentView(mFragmentView);
        extremelyPage.setImageViewTips(R.drawable.pic_order);
        extremelyPage.setTextViewTips("没有数据");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new SpacesItemDecoration(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dimen_large)));

        refresh.setLastUpdateTimeKey("order_time");
        refresh.setLastUpdateTimeRelateObject(this);

        // Starts hidden because scrollY begins at 0.
        btnUp.hide();
    }

    @Override
    public void initListener() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Re-anchors the accumulated offset to zero whenever the list is at its top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollY = 0;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                    BaseRvAdapter adapter = (BaseRvAdapter) recyclerView.getAdapter();
                    if (adapter != null) {
                        // The footer sits at index data.size(), so it is fully visible when this
                        // matches; for example, with 10 orders the footer is at 10. Paging starts
                        // only if loadMoreItem allows it, and the footer is put into its loading
                        // state before the request.
                        if (lastVisibleItem == adapter.getData().size() && loadMoreItem.isCanLoading()) {
                            loadMoreItem.loadingMore();
                            presenter.getNextData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: if the threshold resolves to 600 px, the button appears once the summed
                // dy reaches 600 and hides again below it.
                scrollY += dy;
                if (scrollY < showUpHeight) {
                    btnUp.hide();
                } else {
                    btnUp.show();
                }
            }
        });

        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the default check finds the content can be
                // pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });

        // Jumps straight to the top and resets the offset so the next scroll starts counting from
        // 0.
        btnUp.setOnClickListener(v -> {
            recycler.scrollToPosition(0);
            btnUp.hide();
            scrollY = 0;
        });
    }

    /**
     * Falls back to status 0 when the fragment has no arguments.
     */
    @Override
    public int getOrderStatus() {
        if (getArguments() != null) {
            return getArguments().getInt(ARG_PARAM1);
        } else {
            return 0;
        }
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_list_order;
    }
}
