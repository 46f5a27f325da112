/*
 * Keeps a ListView and a RecyclerView showing the same stalls, each with its own load-more footer.
 * The first setAdapterData call builds and attaches both adapters; later calls replace their data
 * and mark a refresh. swiftAdapter flips which refresh layout is visible, redraws the adapter
 * being shown, and scrolls it to the top once after a refresh. setAdapterData must run before the
 * paging, switching and getData methods, because they use the adapters without null checks.
 */
package com.velbetec.hnn.ui.shopMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.ui.mainMod.StallsGridItem;
import com.velbetec.hnn.ui.mainMod.StallsListitemV2;

import java.util.List;

/**
 * Holds the same stall list in a ListView adapter and a RecyclerView adapter, so the list can
 * switch between the two views without reloading. isDefault decides which footer load-more
 * checks and which adapter getData reads.
 */
class SwiftAdapter {
    private ListView listView;
    private RecyclerView recyclerView;

    private BaseLvAdapter<StallsBean> lvAdapter;
    private BaseRvAdapter<StallsBean> rvAdapter;

    private LoadMoreItem loadMoreItem;
    private LvLoadItem lvLoadItem;

    private boolean isDefault = true;
    private boolean isRefresh = false;

    SwiftAdapter(@NonNull ListView listView, @NonNull RecyclerView recyclerView) {
        this.listView = listView;
        this.recyclerView = recyclerView;
        // init needs listView already assigned, since it takes its Context and attaches the footer
        // to it.
        this.init();
    }

    private void init() {
        loadMoreItem = new LoadMoreItem();
        lvLoadItem = new LvLoadItem(listView.getContext());
        lvLoadItem.bindListviewFoot(listView);
    }

    void setAdapterData(List<StallsBean> mList) {
        // On a reuse, each of these two calls sets isRefresh, which the next swiftAdapter call
        // consumes.
        setLvAdapterData(mList);
        setRvAdapterData(mList);
    }

    /**
     * Both adapters hold the same list: an appended page goes into it once, and both views and
     * footers are told, so either view shows these items.
     */
    void setNextAdapterData(List<StallsBean> mList) {
        setNextLvAdapterData(mList);
        rvAdapter.notifyDataSetChanged();
        // Only the RecyclerView footer is re-enabled here; setNextLvAdapterData re-enables the
        // ListView footer.
        loadMoreItem.setLoadMoreState(true);

    }

    /**
     * Adapters not yet created are skipped, but both footers are always switched off.
     */
    void setNoAdapterData() {
        if (lvAdapter != null)  lvAdapter.itemsClear();
        lvLoadItem.setIndexLoadMoreState(false);

        if (rvAdapter != null) rvAdapter.itemsClear();
        loadMoreItem.setIndexLoadMoreState(false);
    }

    /**
     * Only the footers change; items already loaded stay visible.
     */
    void setNoNextAdapterData() {
        lvLoadItem.setLoadMoreState(false);
        loadMoreItem.setLoadMoreState(false);
    }

    /**
     * Each call toggles the view. Starting from isDefault true, the first call shows the
     * RecyclerView and the second shows the ListView. isRefresh is cleared by whichever view is
     * shown first after a reset, so only that view is scrolled to the top.
     */
    void swiftAdapter(@NonNull PtrClassicFrameLayout lvLayout,
                      @NonNull PtrClassicFrameLayout rvLayout) {
        if (isDefault) {
            rvLayout.setVisibility(View.VISIBLE);
            lvLayout.setVisibility(View.GONE);
            rvAdapter.notifyDataSetChanged();
            if (isRefresh) {
                recyclerView.scrollToPosition(0);
                isRefresh = false;
            }
            isDefault = false;
        } else {
            rvLayout.setVisibility(View.GONE);
            lvLayout.setVisibility(View.VISIBLE);
            lvAdapter.notifyDataSetChanged();
            if (isRefresh) {
                listView.setSelection(0);
                isRefresh = false;
            }
            isDefault = true;
        }
    }

    boolean isDefault() {
        return isDefault;
    }

    boolean canLoadMore() {
        return isDefault ? loadMoreItem.isCanLoading() : lvLoadItem.isCanLoading();
    }

    /**
     * Both footers enter the loading state, so whichever view is shown later matches.
     */
    void loadMore() {
        loadMoreItem.loadingMore();
        lvLoadItem.loadingMore();
    }

    public List<StallsBean> getData() {
        return isDefault ? rvAdapter.getData() : lvAdapter.getData();
    }

    private void setNextLvAdapterData(List<StallsBean> mList) {
        if (lvAdapter != null)
            lvAdapter.addAll(mList);
        // The ListView footer is re-enabled after each appended page.
        lvLoadItem.setLoadMoreState(true);
        lvAdapter.notifyDataSetChanged();
    }

    private void setLvAdapterData(List<StallsBean> mList) {
        if (lvAdapter == null) {
            lvAdapter = new BaseLvAdapter<StallsBean>(mList) {
                @Override
                @NonNull
                public AdapterItem<StallsBean> onCreateItem(int Type) {
                    return new StallsListitemV2();
                }
            };
            listView.setAdapter(lvAdapter);
        } else {
            lvAdapter.setData(mList);
            // The data was replaced rather than built, so the next switch should start at the top.
            isRefresh = true;
        }
        // Runs after both a first build and a reset, and re-enables the footer that
        // setNoAdapterData turned off.
        lvLoadItem.setIndexLoadMoreState(true);
    }

    private void setRvAdapterData(List<StallsBean> mList) {
        if (rvAdapter == null) {
            rvAdapter = new BaseRvAdapter<StallsBean>(mList) {

                // One extra slot at the end holds the load-more footer (view type -1).
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    // With 10 stalls the count is 11, so position 10 gets type -1 and positions 0
                    // to 9 use the base types.
                    if (position == getItemCount() - 1) return -1;
                    return super.getItemViewType(position);
                }

                @Override
                @NonNull
                public AdapterItem<StallsBean> onCreateItem(int viewType) {
                    // The shared loadMoreItem is returned, so the states this class sets on that
                    // field apply to the footer item the adapter uses.
                    if (viewType == -1) return SwiftAdapter.this.loadMoreItem;
                    return new StallsGridItem();
                }
            };
            recyclerView.setAdapter(rvAdapter);
        } else {
            rvAdapter.setData(mList);
            isRefresh = true;
        }
        // Re-enables the RecyclerView footer after each full load, whether built or reset.
        loadMoreItem.setIndexLoadMoreState(true);
    }
}
