/*
 * MVP view contract for a paged list fragment that hands its RecyclerView, page listener and
 * category id to the caller.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface SaleGoodFragmentView extends BaseMvpView, LoadDataView {
    RecyclerView getRecyclerView();

    OnNotifyPageListener getListener();

    String getCategoryId();
}
