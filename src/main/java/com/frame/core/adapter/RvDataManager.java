package com.frame.core.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.interf.AdapterItem;

import java.util.List;

/**
 * Pages data into a RecyclerView: page 1 replaces the list, later pages append, and a load-more
 * footer row follows the data. With a span size it also sets a grid layout and asks for the next
 * page when the footer scrolls fully into view.
 */
public class RvDataManager<T> extends DataManager<T, BaseRvAdapter<T>, LoadMoreItem> {

    private static final int TYPE_FOOTER = -1;

    private RecyclerView recyclerView;
    private GridLayoutManager manager;

    private RvDataManager(Builder<T> builder) {
        super(new LoadMoreItem(), builder);
        this.recyclerView = builder.recyclerView;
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
                    if (loadItem.isCanLoading() && lastPosition == adapter.getData().size()) {
                        loadItem.loadingMore();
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

    /**
     * Uses the page's own adapter instead of the one bindData makes.
     */
    public void setAdapter(BaseRvAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    BaseRvAdapter<T> newAdapter(List<T> list) {
        adapter = new BaseRvAdapter<T>(list) {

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
                    return loadItem;
                }
                return adapterItem.getAdapterItem();
            }
        };
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public static class Builder<T> extends DataManager.Builder<T, RvDataManager.Builder<T>> {

        private RecyclerView recyclerView;
        private int spanSize;

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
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

        public RvDataManager<T> build() {
            return new RvDataManager<>(this);
        }
    }
}
