/*
 * Message center contract built on a RecyclerView: a caller gets the page listener and the
 * RecyclerView, hands in a MessageCenterBean adapter through initViewData, and calls setView.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.MessageCenterBean;

public interface MessageView extends BaseMvpView, LoadDataView{
    OnNotifyPageListener onNotifyPageListener();

    void initViewData(BaseRvAdapter<MessageCenterBean> messageBaseAdapter);

    void setView();

    RecyclerView getRvView();
}
