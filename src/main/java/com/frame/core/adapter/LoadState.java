package com.frame.core.adapter;

/**
 * The states of a load-more footer, shared by LoadMoreItem (RecyclerView) and LvLoadItem
 * (ListView): whether more can be loaded, is loading, or the list has ended, and whether the
 * footer shows. update() shows the state.
 */
public abstract class LoadState {

    boolean loading;
    boolean canLoading;
    boolean shown;

    abstract void update();

    /**
     * True when another page may be asked for and none is being loaded.
     */
    public boolean isCanLoading() {
        return canLoading && !loading;
    }

    public void loadingMore() {
        loading = true;
        update();
    }

    /**
     * After the first page: hasData says whether the list has rows, so more can be loaded.
     */
    public void setIndexLoadMoreState(boolean hasData) {
        loading = false;
        canLoading = hasData;
        shown = hasData;
        update();
    }

    /**
     * After a later page: more says whether it brought rows, so still more can be loaded.
     */
    public void setLoadMoreState(boolean more) {
        loading = false;
        canLoading = more;
        shown = true;
        update();
    }
}
