/*
 * Goods list view: it exposes a RecyclerView, a ListView, a page listener, GoodsParams, a sold-out
 * string and the shop id, and shows the selected keyword and the ascending or descending sort.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ListView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.GoodsParams;

public interface GoodsView extends BaseMvpView, LoadDataView {

    void initParamSelect();

    void showParamSelected1(String keyword);

    void showParamSelected2(boolean asc);

    OnNotifyPageListener onNotifyPageListener();

    GoodsParams getParams_2();

    RecyclerView getRecyclerView();

    ListView getListView();

    boolean switchList();

    String getSoldOut();

    int getShopId();
}
