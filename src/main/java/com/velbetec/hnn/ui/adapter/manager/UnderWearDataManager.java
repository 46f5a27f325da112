/*
 * Wraps a RecyclerView with page-by-page loading. The nested Builder collects the view, a
 * PageUtil, a listener and an item factory, and the constructor installs a grid layout and a
 * scroll listener only when a span size is given. Each page result goes through bindData. On page
 * 1 it creates or refills an adapter whose last row is the shared LoadMoreItem footer and whose
 * row at dataSize is a full-width header item; on later pages it appends, or rolls the page back
 * when nothing came. The scroll listener asks the OnNotifyPageListener for the next page once the
 * footer is fully visible, and reports when the up-to-top control should show.
 */
package com.velbetec.hnn.ui.adapter.manager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PageUtil;
import com.frame.core.util.TLog;
import com.velbetec.hnn.ui.underwearMod.UnderWearKucunHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class UnderWearDataManager<T> {


    private RecyclerView recyclerView;

    private LoadMoreItem loadMoreItem;

    private BaseRvAdapter<T> adapter;

    private PageUtil page;

    private OnNotifyPageListener notifyDataStatus;

    private CreateAdapterItem<T> rvAdapterItem;

    /**
     * Position from which the up-to-top control is shown; 0 turns the onScrolled callback off.
     */
    private int canUpPosition;

    /**
     * Stays null unless a non-zero span size was given, because only setSpanSizeAndScrollListener
     * assigns it; the scroll listener that reads it is also only added there.
     */
    private LinearLayoutManager manager;

    private UnderWearDataManager(Builder<T> builder) {
        this.recyclerView = builder.recyclerView;
        this.page = builder.page;
        this.loadMoreItem = new LoadMoreItem();
        this.notifyDataStatus = builder.notifyDataStatus;
        this.rvAdapterItem = builder.item;
        // With the default spanSize of 0, neither a layout manager nor the scroll listener is set
        // up here. canUpPosition can be assigned after this call because the listener reads the
        // field at scroll time.
        if (builder.spanSize != 0)
            setSpanSizeAndScrollListener(builder.spanSize);
        this.canUpPosition = builder.canUpPosition;
    }

    private UnderWearDataManager(){

    }

    /**
     * Adapter position that is rendered as the stock header and spans the whole row; if
     * setDataSize is never called it stays 0, so position 0 takes that role.
     */
    private int dataSize;

    public void setDataSize(int size){
        this.dataSize = size;
    }

    private void setSpanSizeAndScrollListener(int spanSize) {
        manager = new GridLayoutManager(recyclerView.getContext(), spanSize);
        ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer sits right after the data, so its index equals the data count.
                // Example: span count 2, 10 items and dataSize 4 give positions 4 and 10 both
                // columns, and every other position one column.
                int footerPosition = getData().size();
                if (footerPosition == position || dataSize == position) {
                    return ((GridLayoutManager) manager).getSpanCount();
                } else
                    return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        setScrollListener();
    }

    //设置滚动监听
    private void setScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && notifyDataStatus != null) {
                    int lastPosition  = manager.findLastCompletelyVisibleItemPosition();
                    // Requests the next page only when the footer row (index equal to the data
                    // count) is completely visible, no load is running and the footer still allows
                    // loading.
                    if (!loadMoreItem.isLoading() && loadMoreItem.isCanLoading() && adapter != null && lastPosition == adapter.getData().size()) {
                        loadMoreItem.loadingMore();
                        notifyDataStatus.requestNextPageData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (notifyDataStatus != null && canUpPosition != 0) {
                    // Example: with canUpPosition 20 the control is shown while item 20 or later
                    // is completely visible, and hidden again after scrolling back above it.
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    notifyDataStatus.showUpToTopFunction(lastPosition >= canUpPosition);
                }
            }
        });
    }


    public void setOnNotifyDataListener(OnNotifyPageListener notifyDataStatus) {
        this.notifyDataStatus = notifyDataStatus;
    }

    public LoadMoreItem getLoadMoreItem() {
        return loadMoreItem;
    }

    /**
     * bindData uses an adapter set here as it is and only calls setData on it, so the footer and
     * header view types exist only on an adapter that bindData built itself.
     */
    public void setAdapter(BaseRvAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public BaseRvAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * Without an adapter this returns a fresh empty list, so anything added to it is not kept.
     */
    public List<T> getData() {
        return adapter != null ? adapter.getData() : new ArrayList<T>();
    }

    /**
     * Needs page set through the Builder and a non-null list. Page 1 replaces the content, higher
     * pages append, and a current page below 1 is ignored.
     */
    public void bindData(List<T> list) {
        if (page.getIntCurrentPage() == 1) {
            TLog.i("data", page.getIntCurrentPage(), list.size());
            if (list.size() > 0) {
                loadMoreItem.setIndexLoadMoreState(true);
                if (adapter == null) {
                    adapter = new BaseRvAdapter<T>(list) {

                        @Override
                        public int getItemCount() {
                            return super.getItemCount() + 1;
                        }

                        @Override
                        public int getItemViewType(int position) {
                            // The footer check comes first, so if dataSize equals the data count
                            // that position stays the footer rather than the header.
                            if (position == getItemCount() - 1){
                                return -1;
                            }else if(position == dataSize){
                                return -2;
                            }else {
                                return super.getItemViewType(position);
                            }
                        }

                        @NonNull
                        @Override
                        public AdapterItem<T> onCreateItem(int viewType) {
                            if (viewType == -1) {
                                // Returns the one shared LoadMoreItem, the same instance whose
                                // flags the scroll listener checks.
                                return loadMoreItem;
                            }else if(viewType == -2){
                                return new UnderWearKucunHeaderItem();
                            }
                            return rvAdapterItem.getAdapterItem();

                        }
                    };
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setData(list);
                }
                if (notifyDataStatus != null) {
                    notifyDataStatus.emptyDataListListener(false);
                }
            } else {
                // An empty first page clears any rows already shown and tells the listener the
                // list is empty.
                loadMoreItem.setIndexLoadMoreState(false);
                if (adapter != null) {
                    adapter.itemsClear();
                }
                if (notifyDataStatus != null) {
                    notifyDataStatus.emptyDataListListener(true);
                }
            }
        } else if (page.getIntCurrentPage() > 1) {
            if (list.size() > 0) {
                // A non-empty later page commits the page number and sets the footer's load-more
                // state to true; an empty one undoes the page advance and sets that state to
                // false.
                page.recordCurrentPage();
                loadMoreItem.setLoadMoreState(true);
                if (adapter != null) {
                    adapter.addAll(list);
                }
            } else {
                page.rollBackPage();
                loadMoreItem.setLoadMoreState(false);
            }
        }
    }


    /**
     * Unset ints stay 0, which means no grid layout or scroll listener for spanSize and no
     * up-to-top callback for canUpPosition.
     */
    public static class Builder<T> {
        private RecyclerView recyclerView;

        private PageUtil page;

        private OnNotifyPageListener notifyDataStatus;

        private int spanSize;

        private CreateAdapterItem<T> item;

        private int canUpPosition;

        public Builder() {

        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView){
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setPage(PageUtil page){
            this.page = page;
            return this;
        }

        public Builder<T> setOnNotifyPageListener(OnNotifyPageListener notifyDataStatus){
            this.notifyDataStatus = notifyDataStatus;
            return this;
        }

        public Builder<T> setRvAdapterItem(CreateAdapterItem<T> item){
            this.item = item;
            return this;
        }

        public Builder<T> setSpansize(int spansize){
            this.spanSize = spansize;
            return this;
        }

        public Builder<T> setCanUpPosition(int canUpPosition){
            this.canUpPosition = canUpPosition;
            return this;
        }
        public UnderWearDataManager<T> build(){
            return new UnderWearDataManager<>(this);
        }

    }


}
