/*
 * Fragment contract shaped like MessageDownFragmentView: a ListView with a page listener, a string
 * popup tied to a TabLayout, and a detail opener.
 */
package com.velbetec.hnn.presenter.view;

import com.google.android.material.tabs.TabLayout;
import android.widget.ListView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface MessageUpNewFragmentView extends BaseMvpView, LoadDataView {

    ListView getListView();

    OnNotifyPageListener onNotifyPageListener();

    void setView();

    void showPop(BaseRvAdapter<String> baseAdapter, TabLayout tabLayout);

    /**
     * Title comes before type code here, the reverse of MessageDownFragmentView.
     */
    void startActivity(String title, String type_code);

    void onPageStart();


}
