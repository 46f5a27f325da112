/*
 * Notice list contract: a caller fetches the ListView and its page listener, sets a MessageBean
 * list adapter, and calls setView.
 */
package com.velbetec.hnn.presenter.view;

import android.widget.ListView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.MessageBean;

public interface MessageNoticeView extends BaseMvpView, LoadDataView{
    ListView getListView();

    OnNotifyPageListener onNotifyPageListener();

    void setView();

    void setLvData(BaseLvAdapter<MessageBean> adapter);
}
