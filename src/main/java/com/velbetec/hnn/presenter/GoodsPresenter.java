/*
 * Loading presenter contract that also hands its GoodsParams to callers through getParams.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.entity.GoodsParams;

public interface GoodsPresenter extends BasePresenter, LoadDataPresenter {

    GoodsParams getParams();

}
