/*
 * Paged StallsBean list view with no members beyond its three extended interfaces.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.shop.StallsBean;

public interface FavoriteStallsView extends BaseMvpView, LoadDataView, PageControlView<StallsBean> {
}
