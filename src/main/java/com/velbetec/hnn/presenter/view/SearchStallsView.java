/*
 * MVP view contract for a stall search screen that hands two RecyclerViews, getLsRecyclerView and
 * getRsRecyclerView, a page listener and the current ShopParams to the caller, and receives unread
 * status, rank filters keyed in a SparseArray, and a DomainBean list for a city popup.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.DomainBean;

import java.util.List;

/**
 * 搜索商铺view
 */
public interface SearchStallsView extends BaseMvpView, LoadDataView {
    RecyclerView getLsRecyclerView();

    RecyclerView getRsRecyclerView();

    OnNotifyPageListener getOnNotifyPageListener();

    ShopParams getShopParams();

    void setUnReadStatus(boolean unread);  // 设置未读消息状态

    void ranksFilter(SparseArray<String> ranks);//筛选等级

    void createCityPop(List<DomainBean> list);

    void indexUI();

    boolean switchList();

    void getParams_2();

}
