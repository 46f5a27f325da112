/*
 * MVP view contract that refreshes from a mixed List of Object, takes a UWAdvertiseBean for its
 * sticky bar and for getBeanAiList, an ExplainBean for a popup, and a manager flag with a low
 * price string.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.model.underwear.UWAdvertiseBean;

import java.util.List;

/**
 * 地摊货源更新三个一级fragment
 *
 */
public interface UnderWearView extends LoadDataView, BaseMvpView {
    void refreshUnderWearUI(List<Object> beanList);

    void stickyBar(UWAdvertiseBean bean);

    void initUnderWearPop(ExplainBean explain);

    void initRecruit(boolean isManager, String lowPrice);//初始化招商加盟

    void getBeanAiList(UWAdvertiseBean adverbean);
}
