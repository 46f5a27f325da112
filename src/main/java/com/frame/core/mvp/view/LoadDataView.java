package com.frame.core.mvp.view;

/**
 * A view that loads data: it shows and hides progress and shows messages.
 */
public interface LoadDataView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
