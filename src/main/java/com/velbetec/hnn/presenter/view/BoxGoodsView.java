/*
 * Goods view that exposes both a RecyclerView and a ListView for the presenter to fill, plus a
 * page listener and a switchList flag.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ListView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface BoxGoodsView extends BaseMvpView, LoadDataView {

    RecyclerView getRecyclerView();

    ListView getListView();

    OnNotifyPageListener onNotifyPageListener();

    boolean switchList();
}
