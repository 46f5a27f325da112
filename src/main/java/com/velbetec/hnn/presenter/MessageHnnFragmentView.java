/*
 * View contract combining BaseMvpView and LoadDataView; it exposes its ListView and an
 * OnNotifyPageListener, and accepts an Article in startActivity.
 */
package com.velbetec.hnn.presenter;

import android.widget.ListView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.Article;

public interface MessageHnnFragmentView extends BaseMvpView, LoadDataView {

    void setView();

    void onPageStart();

    void startActivity(Article article);

    OnNotifyPageListener onNotifyPageListener();

    ListView getListView();
}
