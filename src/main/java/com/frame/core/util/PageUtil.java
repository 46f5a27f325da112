package com.frame.core.util;

/**
 * Page state of a paged list. Pages count from 1. A request first moves the page (indexPage,
 * nextPage); a success records it (recordCurrentPage), a failure goes back to the last recorded
 * page (rollBackPage).
 */
public class PageUtil {

    public static final int DEFAULT_PAGE_SIZE = 20;

    private final int pageSize;
    private int currentPage = 1;
    private int recordPage = 1;

    public PageUtil() {
        this(DEFAULT_PAGE_SIZE);
    }

    public PageUtil(int pageSize) {
        this.pageSize = pageSize;
    }

    public void indexPage() {
        currentPage = 1;
    }

    public void nextPage() {
        currentPage++;
    }

    public void recordCurrentPage() {
        recordPage = currentPage;
    }

    public void rollBackPage() {
        currentPage = recordPage;
    }

    public void setCurrentPage(Integer page) {
        if (page != null) {
            currentPage = page;
        }
    }

    public int getIntCurrentPage() {
        return currentPage;
    }

    public String getCurrentPage() {
        return String.valueOf(currentPage);
    }

    public String getPageSize() {
        return String.valueOf(pageSize);
    }
}
