package com.frame.core.adapter;

import android.widget.AbsListView;
import android.widget.ListView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView twin of RvDataManager: page 1 replaces the list, later pages append, and a load-more
 * footer asks for the next page when it is the last visible row.
 */
public class LvDataManager<T> {

    private ListView listView;
    private LvLoadItem loadItem;
    private BaseLvAdapter<T> adapter;
    private PageUtil page;
    private OnNotifyPageListener notifyDataStatus;
    private CreateAdapterItem<T> lvAdapterItem;
    private int canUpPosition;

    private LvDataManager(Builder<T> builder) {
        this.listView = builder.listView;
        this.page = builder.page;
        this.notifyDataStatus = builder.notifyDataStatus;
        this.lvAdapterItem = builder.item;
        this.canUpPosition = builder.canUpPosition;
        this.loadItem = new LvLoadItem(listView.getContext());
        loadItem.bindListviewFoot(listView);
        setScrollListener();
    }

    private void setScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && notifyDataStatus != null && adapter != null
                        && view.getLastVisiblePosition() == view.getCount() - 1 && loadItem.isCanLoading()) {
                    loadItem.loadingMore();
                    notifyDataStatus.requestNextPageData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (notifyDataStatus != null && canUpPosition != 0) {
                    notifyDataStatus.showUpToTopFunction(firstVisibleItem + visibleItemCount - 1 >= canUpPosition);
                }
            }
        });
    }

    public LvLoadItem getLoadItem() {
        return loadItem;
    }

    public BaseLvAdapter<T> getAdapter() {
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
                loadItem.setIndexLoadMoreState(true);
                if (adapter == null) {
                    adapter = new BaseLvAdapter<T>(new ArrayList<>(list)) {
                        @Override
                        public AdapterItem<T> onCreateItem(int viewType) {
                            return lvAdapterItem.getAdapterItem();
                        }
                    };
                    listView.setAdapter(adapter);
                } else {
                    adapter.setData(new ArrayList<>(list));
                }
                if (notifyDataStatus != null) {
                    notifyDataStatus.emptyDataListListener(false);
                }
            } else {
                loadItem.setIndexLoadMoreState(false);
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
                loadItem.setLoadMoreState(true);
                if (adapter != null) {
                    adapter.addAll(list);
                }
            } else {
                page.rollBackPage();
                loadItem.setLoadMoreState(false);
            }
        }
    }

    public static class Builder<T> {

        private ListView listView;
        private PageUtil page;
        private OnNotifyPageListener notifyDataStatus;
        private CreateAdapterItem<T> item;
        private int canUpPosition;

        public Builder<T> setListView(ListView listView) {
            this.listView = listView;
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

        public Builder<T> setLvAdapterItem(CreateAdapterItem<T> item) {
            this.item = item;
            return this;
        }

        public Builder<T> setCanUpPosition(int canUpPosition) {
            this.canUpPosition = canUpPosition;
            return this;
        }

        public LvDataManager<T> build() {
            return new LvDataManager<>(this);
        }
    }
}
