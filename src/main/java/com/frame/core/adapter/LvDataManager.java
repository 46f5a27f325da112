/*
 * Applies DataManager's paging to a ListView. Construction adds the LvLoadItem footer to the
 * ListView and installs one scroll listener. That listener both asks for the next page and reports
 * whether the up-to-top button should show. bindData creates the adapter on the first non-empty
 * page through newAdapter, which wraps the builder's CreateAdapterItem and sets the adapter on the
 * ListView.
 */
package com.frame.core.adapter;

import android.widget.AbsListView;
import android.widget.ListView;

import com.frame.core.interf.AdapterItem;

import java.util.List;

/**
 * ListView twin of RvDataManager: page 1 replaces the list, later pages append, and a load-more
 * footer asks for the next page when it is the last visible row.
 */
public class LvDataManager<T> extends DataManager<T, BaseLvAdapter<T>, LvLoadItem> {

    private ListView listView;

    private LvDataManager(Builder<T> builder) {
        // The builder's listView must be set before build, because its context is used to make the
        // footer.
        super(new LvLoadItem(builder.listView.getContext()), builder);
        this.listView = builder.listView;
        // The footer is added here, before newAdapter later calls setAdapter.
        loadItem.bindListviewFoot(listView);
        setScrollListener();
    }

    private void setScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so count - 1 is the footer itself. The request
                // fires when scrolling stops with the footer as the last visible row and more can
                // be loaded.
                if (scrollState == SCROLL_STATE_IDLE && notifyDataStatus != null && adapter != null
                        && view.getLastVisiblePosition() == view.getCount() - 1 && loadItem.isCanLoading()) {
                    // loadingMore runs first, so isCanLoading turns false and a second stop before
                    // the page arrives does not ask again.
                    loadItem.loadingMore();
                    notifyDataStatus.requestNextPageData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (notifyDataStatus != null && canUpPosition != 0) {
                    // Compares the last visible position with canUpPosition. With first 10 and 6
                    // visible, the last is 15, so the button shows when canUpPosition is 15 or
                    // less. A canUpPosition of 0 skips the callback.
                    notifyDataStatus.showUpToTopFunction(firstVisibleItem + visibleItemCount - 1 >= canUpPosition);
                }
            }
        });
    }

    @Override
    BaseLvAdapter<T> newAdapter(List<T> list) {
        adapter = new BaseLvAdapter<T>(list) {
            @Override
            public AdapterItem<T> onCreateItem(int viewType) {
                // viewType is ignored, so every row gets an item from the same factory.
                return adapterItem.getAdapterItem();
            }
        };
        listView.setAdapter(adapter);
        return adapter;
    }

    public static class Builder<T> extends DataManager.Builder<T, LvDataManager.Builder<T>> {

        private ListView listView;

        public Builder<T> setListView(ListView listView) {
            this.listView = listView;
            return this;
        }

        public Builder<T> setLvAdapterItem(CreateAdapterItem<T> item) {
            this.item = item;
            return this;
        }

        public LvDataManager<T> build() {
            return new LvDataManager<>(this);
        }
    }
}
