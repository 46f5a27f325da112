/*
 * Tab host contract whose only own method takes a MessageHnnTabAdapter as its tab data.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.hnn.ui.adapter.MessageHnnTabAdapter;

public interface MessageHnnView extends BaseMvpView, LoadDataView{
    void setTabData(MessageHnnTabAdapter hnnTabAdapter);
}
