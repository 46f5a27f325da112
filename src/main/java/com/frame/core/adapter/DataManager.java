package com.frame.core.adapter;

import com.frame.core.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * What LvDataManager and RvDataManager share: page 1 replaces the list, later pages append, and
 * the load-more footer follows. newAdapter makes the adapter for the first page and sets it on
 * the list view.
 */
abstract class DataManager<T, A extends DataAdapter<T>, L extends LoadState> {

    A adapter;
    final L loadItem;
    final PageUtil page;
    final OnNotifyPageListener notifyDataStatus;
    final CreateAdapterItem<T> adapterItem;
    final int canUpPosition;

    DataManager(L loadItem, Builder<T, ?> builder) {
        this.loadItem = loadItem;
        this.page = builder.page;
        this.notifyDataStatus = builder.notifyDataStatus;
        this.adapterItem = builder.item;
        this.canUpPosition = builder.canUpPosition;
    }

    abstract A newAdapter(List<T> list);

    public A getAdapter() {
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
                    adapter = newAdapter(new ArrayList<>(list));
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
                // An empty page: the page number goes back and loading stops.
                page.rollBackPage();
                loadItem.setLoadMoreState(false);
            }
        }
    }

    /**
     * The settings both managers' builders take; B is the builder itself, so the calls chain.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T, B extends Builder<T, B>> {

        PageUtil page;
        OnNotifyPageListener notifyDataStatus;
        CreateAdapterItem<T> item;
        int canUpPosition;

        public B setPage(PageUtil page) {
            this.page = page;
            return (B) this;
        }

        public B setOnNotifyPageListener(OnNotifyPageListener notifyDataStatus) {
            this.notifyDataStatus = notifyDataStatus;
            return (B) this;
        }

        public B setCanUpPosition(int canUpPosition) {
            this.canUpPosition = canUpPosition;
            return (B) this;
        }
    }
}
