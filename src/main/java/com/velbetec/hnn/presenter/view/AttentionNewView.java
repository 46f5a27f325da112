/*
 * Paged AttentionBean list view that also hands the presenter a date string and a type string.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.account.AttentionBean;

public interface AttentionNewView extends BaseMvpView, LoadDataView, PageControlView<AttentionBean> {

    String getDate();

    String getType();
}
