/*
 * Paged QualityListBean list contract that also exposes an int quality status for a caller to
 * read.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.quality.QualityListBean;

public interface QualityListFragmentView extends BaseMvpView, LoadDataView ,PageControlView<QualityListBean> {
    /**
     * Gets quality status.
     *
     * @return the quality status
     */
    int getQualityStatus();


}
