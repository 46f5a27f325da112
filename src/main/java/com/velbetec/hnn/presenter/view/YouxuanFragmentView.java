/*
 * MVP view contract for a filtered goods fragment that hands out its RecyclerView, page listener,
 * category id and GoodsParams, and takes GoodsParams back through getFiltrateYouXuanData plus
 * initParamSelect and filter result calls.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.GoodsParams;

public interface YouxuanFragmentView extends BaseMvpView, LoadDataView {
    void setView();

    RecyclerView getRecyclerView();

    OnNotifyPageListener getListener();

    String getCategoryId();

    GoodsParams getParams();

    /**
     * Despite its getter-like name this takes a GoodsParams and returns nothing, so it pushes
     * parameters into the view.
     */
    void getFiltrateYouXuanData(GoodsParams goodsParams);

    void initParamSelect();

    void showParamSelected1(String send);//第一个筛选结果

    void showParamSelected2(boolean click);//第二个筛选结果
}
