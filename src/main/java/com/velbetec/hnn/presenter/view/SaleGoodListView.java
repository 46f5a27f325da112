/*
 * MVP view contract whose only own call receives a list of SaleGoodListClassBean entries for the
 * screen to show.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.SaleGoodListClassBean;

import java.util.List;

/**
 * 微商代发listActivity控制
 *
 */

public interface SaleGoodListView extends LoadDataView, BaseMvpView {
    void initListClass(List<SaleGoodListClassBean> list);
}
