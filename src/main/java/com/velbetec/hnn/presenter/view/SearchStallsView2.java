/*
 * MVP view contract for a stall search screen built around Market entries: the caller binds a
 * DomainBean list for the city popup and a Market list, refreshes or re-adapts the RecyclerView by
 * Market or by type and market id, and can read back the displayed Market, current ShopParams and
 * the view's Handler.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.model.shop.Market;

import java.util.List;

/**
 * 搜索商铺view
 */
public interface SearchStallsView2 extends BaseMvpView, LoadDataView {
    Handler getMainHandler();

    RecyclerView getRecyclerView();

    OnNotifyPageListener getOnNotifyPageListener();

    void setUnReadStatus(boolean unread);  // 设置未读消息状态

    void createCityPop(List<DomainBean> list);//绑定省份数据

    void setListViewData(List<Market> list);//设置市场数据

    void indexUI();
    void refreshRecyclerView(Market market);
    void setRecyclerAdapter(int type,String marketId);
    Market getDisplayMarket();
    void resetRecyclerHeader();
    ShopParams getShopParams();

}
