package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.quality.QualityPaySuccessBean;

/**
 * Uses the same String id accessor as QualityDetailView. setQualityPaySuccess receives the
 * QualityPaySuccessBean.
 */
public interface QualityPaySuccessView extends  BaseMvpView, LoadDataView {



    /**
     * Gets quality id.
     *
     * @return the quality id
     */
    String getQualityId();


    /**
     * Set quality pay success.
     *
     * @param data the data
     */
    void setQualityPaySuccess(QualityPaySuccessBean data);

    /**
     * Show submit dialog.
     */
    void showSubmitDialog();
}
