/*
 * MVP view contract for a filtered goods list: the caller reads the list widget, page listener,
 * category id and current GoodsParams from the view, then reports filter choices back through the
 * showParamSelected calls.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.GoodsParams;

/**
 * 现货商品
 *
 */
public interface RealShotGoodsView extends BaseMvpView, LoadDataView {
    RecyclerView getRecyclerView();

    OnNotifyPageListener getListener();

    String getCategoryId();

    GoodsParams getParams_2();

    void showParamSelected1(String send);//第一个筛选结果

    void showParamSelected2(boolean click);//第二个筛选结果

    void initParamSelect();
}
