/*
 * Loading presenter contract adding createQuality, which takes a QualityDataBean from the caller.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.model.quality.QualityDataBean;

public interface QualityCheckDataPresnter extends BasePresenter,LoadDataPresenter {

    void createQuality(QualityDataBean qualityBean);
}
