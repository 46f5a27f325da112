/*
 * Paged GoodsBean list view; every method comes from the three extended interfaces.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.goods.GoodsBean;

public interface FavoriteGoodsView extends BaseMvpView, LoadDataView, PageControlView<GoodsBean> {
}
