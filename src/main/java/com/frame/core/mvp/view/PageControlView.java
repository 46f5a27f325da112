package com.frame.core.mvp.view;

import java.util.List;

/**
 * A view showing a paged list of T: the first page, the pages after it, and the ends of both.
 */
public interface PageControlView<T> {

    void setInitialPageData(List<T> list);

    void setNoInitialPageData();

    void setNextPageData(List<T> list);

    void setNoNextPageData();
}
