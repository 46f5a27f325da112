/*
 * Notice list fragment contract: a caller takes its ListView and page listener, sets a MessageBean
 * adapter, and opens a detail screen through startActivity.
 */
package com.velbetec.hnn.presenter.view;

import android.widget.ListView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.Article;
import com.velbetec.data.model.account.MessageBean;

public interface MessageNoticeHnnFragmentView extends BaseMvpView, LoadDataView{
    ListView getListView();

    OnNotifyPageListener onNotifyPageListener();

    void setView();

    /**
     * Takes an Article, while the list adapter holds MessageBean rows.
     */
    void startActivity(Article message);

    void setLvData(BaseLvAdapter<MessageBean> adapter);
}
