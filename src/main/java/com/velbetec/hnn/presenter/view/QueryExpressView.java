/*
 * MVP view contract whose only own call receives a tab adapter the caller has already built.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.hnn.ui.adapter.QueryExpressTabAdapter;

/**
 * 查询物流view
 *
 */
public interface QueryExpressView extends BaseMvpView, LoadDataView {

    void setTabData(QueryExpressTabAdapter adapter);
}
