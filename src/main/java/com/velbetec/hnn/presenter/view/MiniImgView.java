/*
 * Contract for a RecyclerView-backed screen that exposes the list and its page listener, and can
 * show a delete dialog.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface MiniImgView extends BaseMvpView, LoadDataView {

    OnNotifyPageListener getListener();

    void showDeleteDialog();

    RecyclerView getRecyclerView();
}
