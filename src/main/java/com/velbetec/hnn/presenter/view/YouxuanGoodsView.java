/*
 * MVP view contract for a filtered goods list that hands out its list widget, page listener,
 * category id, keyword, GoodsParams and a SlideStyleSortDialog, and takes filter results back.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.ui.dialog.SlideStyleSortDialog;

public interface YouxuanGoodsView extends BaseMvpView, LoadDataView {
    RecyclerView getRecyclerView();

    OnNotifyPageListener getListener();

    String getCategoryId();

    String getKeyword();

    GoodsParams getParams_2();

    void showParamSelected1(String send);//第一个筛选结果

    void showParamSelected2(boolean click);//第二个筛选结果

    void initParamSelect();

    /**
     * Exposing the dialog lets the caller reach the view's SlideStyleSortDialog directly.
     */
    SlideStyleSortDialog getYouxuanDialog();
}
