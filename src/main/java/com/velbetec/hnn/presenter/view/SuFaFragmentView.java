/*
 * MVP view contract for a paged goods list fragment that hands its RecyclerView, page listener,
 * category id and GoodsParams to the caller.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.GoodsParams;

/**
 * 微商代发二级分类fragment
 *
 */
public interface SuFaFragmentView extends BaseMvpView, LoadDataView {
    RecyclerView getRecyclerView();

    OnNotifyPageListener getListener();

    String getCategoryId();

    GoodsParams getParams();
}
