/*
 * Tab host contract: takes a MessageUpNewTabAdapter for its tabs and exposes its TabLayout, the
 * type the fragment showPop methods accept.
 */
package com.velbetec.hnn.presenter.view;

import com.google.android.material.tabs.TabLayout;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.hnn.ui.adapter.MessageUpNewTabAdapter;

public interface MessageUpNewView extends BaseMvpView, LoadDataView{
    void setTabData(MessageUpNewTabAdapter hnnTabAdapter);
    TabLayout getTablayout();
}
