package com.frame.core.mvp.presenter;

/**
 * A presenter of a paged list: the first page, a refresh of it, and the next page.
 */
public interface LoadDataPresenter {

    void getInitialData();

    void refreshData();

    void getNextData();
}
