/*
 * Paged presenter contract for a goods fragment that exposes its load result and GoodsParams
 * filter, refreshes by price, and reloads with filter parameters supplied by the caller.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.widget.LoadDataUi;

public interface YouxuanFragmentPresenter extends BasePresenter, LoadDataPresenter {
    LoadDataUi.Result getResult();

    GoodsParams getParams();


    /**
     * 价格筛选
     */
    void refreshPrice();

    void getFiltrateYouXuanData(GoodsParams mParams);
}
