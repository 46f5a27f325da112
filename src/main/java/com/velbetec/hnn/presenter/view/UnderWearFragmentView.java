/*
 * MVP view contract for a paged list fragment that hands its RecyclerView, page listener and two
 * ids, getCId and getCCId, to the caller.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

/**
 * 地摊货源二级分类fragment
 *
 */
public interface UnderWearFragmentView extends BaseMvpView, LoadDataView {
    RecyclerView getRecyclerView();

    OnNotifyPageListener getListener();

    String getCId();
    String getCCId();

}
