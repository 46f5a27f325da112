/*
 * Loading presenter contract that adds one no-argument delete call.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;

public interface MiniImgLibPresenter extends BasePresenter,LoadDataPresenter {

    void delete();
}
