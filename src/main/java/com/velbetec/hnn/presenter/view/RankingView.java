/*
 * MVP view contract that takes two separate lists, GoodsBean and StallsBean, so each ranking is
 * filled through its own setter.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.model.shop.StallsBean;

import java.util.List;

/**
 * 排行榜
 */

public interface RankingView extends BaseMvpView, LoadDataView {
    void setGoodsData(List<GoodsBean> list);
    void setShopData(List<StallsBean> list);
}
