/*
 * Paged presenter contract for a goods list that also exposes the GoodsParams used for its
 * queries.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.entity.GoodsParams;

public interface YouxuanGoodsPresenter extends BasePresenter, LoadDataPresenter {
    GoodsParams getParams();
}
