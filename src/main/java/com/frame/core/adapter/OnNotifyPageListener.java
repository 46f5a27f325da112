package com.frame.core.adapter;

/**
 * What a paged list tells its page: the next page is wanted, the list scrolled past the
 * position where an up-to-top button shows, or the first page came back empty or not.
 */
public abstract class OnNotifyPageListener {

    public abstract void requestNextPageData();

    public abstract void showUpToTopFunction(boolean show);

    public abstract void emptyDataListListener(boolean empty);
}
