package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.quality.QualityDetailBean;

/**
 * getQualityId returns the id as a String, and setQualityDetail receives the QualityDetailBean.
 */
public interface QualityDetailView extends BaseMvpView, LoadDataView {


    /**
     * Gets quality id.
     *
     * @return the quality id
     */
    String getQualityId();


    /**
     * Set quality detail.
     *
     * @param data the data
     */
    void setQualityDetail(QualityDetailBean data);


}
