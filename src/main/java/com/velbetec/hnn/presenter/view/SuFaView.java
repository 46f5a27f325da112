/*
 * MVP view contract that refreshes its home content from a mixed List of Object, takes an
 * SFAdvertiseBean for both its sticky bar and banner, and an ExplainBean for a popup.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.model.sufa.SFAdvertiseBean;

import java.util.List;

/**
 * 地摊货源一级分类对应的fragment
 */
public interface SuFaView extends LoadDataView, BaseMvpView {
    void refreshHomeUI(List<Object> beanList);

    void stickyBar(SFAdvertiseBean bean);

    void initSuFaBanner(SFAdvertiseBean adverbean);

    void initSuFaPop(ExplainBean explain);
}
