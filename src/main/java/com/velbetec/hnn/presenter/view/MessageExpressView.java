/*
 * Contract for an express message list screen: a caller fetches its ListView and page listener,
 * and attaches a BaseLvAdapter of MessageBean through setLvData.
 */
package com.velbetec.hnn.presenter.view;

import android.widget.ListView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.MessageBean;

public interface MessageExpressView extends BaseMvpView, LoadDataView{
    ListView getListView();

    OnNotifyPageListener onNotifyPageListener();

    void setLvData(BaseLvAdapter<MessageBean> adapter);

    void setView();

    void onPageStart();


}
