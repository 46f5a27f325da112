/*
 * Contract for an image history screen: it is handed a mixed list of items to show, or told to
 * show its empty state.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

import java.util.List;

public interface ImageHistoryView extends BaseMvpView, LoadDataView {


    void setHistoryData(List<Object> items);

    void showNothingView();
}
