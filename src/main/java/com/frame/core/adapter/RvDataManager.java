package com.frame.core.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages data into a RecyclerView: page 1 replaces the list, later pages append, and a load-more
 * footer row follows the data. With a span size it also sets a grid layout and asks for the next
 * page when the footer scrolls fully into view.
 */
public class RvDataManager<T> {

    private static final int TYPE_FOOTER = -1;

    private RecyclerView recyclerView;
    private LoadMoreItem loadMoreItem;
    private BaseRvAdapter<T> adapter;
    private PageUtil page;
    private OnNotifyPageListener notifyDataStatus;
    private CreateAdapterItem<T> rvAdapterItem;
    private int canUpPosition;
    private GridLayoutManager manager;

    private RvDataManager(Builder<T> builder) {
        this.recyclerView = builder.recyclerView;
        this.page = builder.page;
        this.loadMoreItem = new LoadMoreItem();
        this.notifyDataStatus = builder.notifyDataStatus;
        this.rvAdapterItem = builder.item;
        this.canUpPosition = builder.canUpPosition;
        // A span size of 0 leaves the layout manager and the scroll listener to the page.
        if (builder.spanSize != 0) {
            setSpanSizeAndScrollListener(builder.spanSize);
        }
    }

    private void setSpanSizeAndScrollListener(int spanSize) {
        manager = new GridLayoutManager(recyclerView.getContext(), spanSize);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer row spans the whole width.
                return position == getData().size() ? manager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && notifyDataStatus != null && adapter != null) {
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    if (loadMoreItem.isCanLoading() && lastPosition == adapter.getData().size()) {
                        loadMoreItem.loadingMore();
                        notifyDataStatus.requestNextPageData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // A canUpPosition of 0 turns the up-to-top callback off.
                if (notifyDataStatus != null && canUpPosition != 0) {
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    notifyDataStatus.showUpToTopFunction(lastPosition >= canUpPosition);
                }
            }
        });
    }

    public LoadMoreItem getLoadMoreItem() {
        return loadMoreItem;
    }

    /**
     * Uses the page's own adapter instead of the one bindData makes.
     */
    public void setAdapter(BaseRvAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public BaseRvAdapter<T> getAdapter() {
        return adapter;
    }

    public List<T> getData() {
        return adapter != null ? adapter.getData() : new ArrayList<T>();
    }

    /**
     * Shows a page of data; the page number in PageUtil says which.
     */
    public void bindData(List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page.getIntCurrentPage() <= 1) {
            if (list.size() > 0) {
                loadMoreItem.setIndexLoadMoreState(true);
                if (adapter == null) {
                    adapter = new BaseRvAdapter<T>(new ArrayList<>(list)) {

                        @Override
                        public int getItemCount() {
                            // One more row for the load-more footer.
                            return super.getItemCount() + 1;
                        }

                        @Override
                        public int getItemViewType(int position) {
                            return position == getItemCount() - 1 ? TYPE_FOOTER : super.getItemViewType(position);
                        }

                        @SuppressWarnings("unchecked")
                        @NonNull
                        @Override
                        public AdapterItem<T> onCreateItem(int viewType) {
                            if (viewType == TYPE_FOOTER) {
                                return loadMoreItem;
                            }
                            return rvAdapterItem.getAdapterItem();
                        }
                    };
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setData(new ArrayList<>(list));
                }
                if (notifyDataStatus != null) {
                    notifyDataStatus.emptyDataListListener(false);
                }
            } else {
                loadMoreItem.setIndexLoadMoreState(false);
                if (adapter != null) {
                    adapter.itemsClear();
                }
                if (notifyDataStatus != null) {
                    notifyDataStatus.emptyDataListListener(true);
                }
            }
        } else {
            if (list.size() > 0) {
                page.recordCurrentPage();
                loadMoreItem.setLoadMoreState(true);
                if (adapter != null) {
                    adapter.addAll(list);
                }
            } else {
                // An empty page: the page number goes back and loading stops.
                page.rollBackPage();
                loadMoreItem.setLoadMoreState(false);
            }
        }
    }

    public static class Builder<T> {

        private RecyclerView recyclerView;
        private PageUtil page;
        private OnNotifyPageListener notifyDataStatus;
        private int spanSize;
        private CreateAdapterItem<T> item;
        private int canUpPosition;

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setPage(PageUtil page) {
            this.page = page;
            return this;
        }

        public Builder<T> setOnNotifyPageListener(OnNotifyPageListener notifyDataStatus) {
            this.notifyDataStatus = notifyDataStatus;
            return this;
        }

        public Builder<T> setRvAdapterItem(CreateAdapterItem<T> item) {
            this.item = item;
            return this;
        }

        public Builder<T> setSpansize(int spanSize) {
            this.spanSize = spanSize;
            return this;
        }

        public Builder<T> setCanUpPosition(int canUpPosition) {
            this.canUpPosition = canUpPosition;
            return this;
        }

        public RvDataManager<T> build() {
            return new RvDataManager<>(this);
        }
    }
}
