/*
 * MVP view contract with two outcomes the caller chooses between: noData, or getData, which
 * receives rather than returns a ThirdAccount list.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.ThirdAccount;

import java.util.List;

/**
 * 用于显示第三方交易账号各项列表
 *
 */
public interface ThirdAccountView extends BaseMvpView, LoadDataView {
    void noData();
    void getData(List<ThirdAccount> mDatas);
}
