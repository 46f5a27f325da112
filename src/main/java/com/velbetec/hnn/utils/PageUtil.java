package com.velbetec.hnn.utils;

/**
 * Page number of a paged list. A request asks for indexPage (refresh) or nextPage (load more);
 * after a success recordCurrentPage keeps the number, after a failure rollBackPage returns to the
 * last page that loaded, so the next load more asks for the same page again.
 */
public class PageUtil {
    private static final int FIRST_PAGE = 1;

    private int currentPage = FIRST_PAGE;
    /**
     * The last page that loaded; 0 before any page did.
     */
    private int recordPage = FIRST_PAGE - 1;

    public void indexPage() {
        currentPage = FIRST_PAGE;
    }

    public void nextPage() {
        currentPage = recordPage + 1;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void recordCurrentPage() {
        recordPage = currentPage;
    }

    public void rollBackPage() {
        currentPage = recordPage;
    }
}
