/*
 * Contract for a ListView-backed message fragment: it exposes the list and its page listener,
 * opens a screen by type code and title, and shows a string popup tied to a TabLayout.
 */
package com.velbetec.hnn.presenter.view;

import com.google.android.material.tabs.TabLayout;
import android.widget.ListView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface MessageDownFragmentView extends BaseMvpView, LoadDataView {

    ListView getListView();

    OnNotifyPageListener onNotifyPageListener();

    void setView();

    /**
     * Type code comes first here; MessageUpNewFragmentView.startActivity takes the title first.
     */
    void startActivity(String type_code, String title);

    void showPop(BaseRvAdapter<String> baseRvAdapter, TabLayout tablayout_title);
    void onPageStart();
}
