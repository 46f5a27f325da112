/*
 * Shows a pull-to-refresh list of messages for a MessageNoticeHnnFragmentPresenter, which supplies
 * the list adapter through setLvData and drives loading, messages and the load-state overlay.
 * Pulls go to presenter.refreshData and next-page requests to presenter.getNextData, and
 * hideLoading closes the pull header when a load finishes. setView lays a LoadDataUi on the
 * fragment's root view and swaps it with the list. startActivity opens
 * MessageHnnItemDetailActivity with the given Article.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.data.model.account.Article;
import com.velbetec.data.model.account.MessageBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.MessageNoticeHnnFragmentPresenter;
import com.velbetec.hnn.presenter.impl.MessageNoticeHnnFragmentPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageNoticeHnnFragmentView;
import com.velbetec.hnn.widget.LoadDataUi;

public class MessageNoticeHnnFragment extends BasePFragment<MessageNoticeHnnFragmentPresenter> implements MessageNoticeHnnFragmentView {
    private FrameLayout mVg;
    private LoadDataUi mUi;

    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    /**
     * Returns a new fragment each time, with no argument bundle.
     */
    public static MessageNoticeHnnFragment getInstance(){
        return new MessageNoticeHnnFragment();
    }

    @Override
    public void initView() {
        // Links the header's last-update time to this fragment and drops the list's scrollbar and
        // dividers.
        refresh.setLastUpdateTimeRelateObject(this);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setDivider(null);

    }

    @Override
    public void initListener() {
        // The default handler decides when a pull may begin; the presenter's reload ends in
        // hideLoading, which finishes the refresh.
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    /**
     * Calling refreshComplete here collapses the header after any finished load, pulled or not.
     */
    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_message_notice_hnn;
    }

    @Override
    protected
    @NonNull
    MessageNoticeHnnFragmentPresenter initPresenter() {
        // This fragment is passed for both constructor arguments.
        return new MessageNoticeHnnFragmentPresenterImpl(this, this);
    }

    @Override
    public void setLvData(BaseLvAdapter<MessageBean> adapter) {
        // The presenter owns the adapter; setting it here makes the list show that adapter's data
        // in place of any earlier one.
        mListView.setAdapter(adapter);
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        // Only requestNextPageData acts, asking the presenter for the next page; the empty-list
        // and back-to-top callbacks do nothing.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmptyDate) {

            }

            @Override
            public void showUpToTopFunction(boolean isShowUpToTop) {

            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }
        };
    }

    @Override
    public void startActivity(Article article) {
        // The detail activity must read the Article back from the article key; the object travels
        // as a Serializable extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", article);
        get().launchActivity(MessageHnnItemDetailActivity.class, bundle);
    }

    @Override
    public void setView() {
        // The root view and the overlay are set up on the first call and reused afterwards.
        if (mVg == null){
            mVg= mFragmentView;
        }

        if (mUi == null){
            mUi = new LoadDataUi(getContext()) {
                // The visibility hooks show either the overlay or the list, never both, and the
                // data hooks delegate loading and its result to the presenter.
                @Override
                protected void getSuccessView() {
                    mUi.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }

                @Override
                protected void setSuccessViewGone() {
                    mListView.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                }

                @Override
                protected void getData() {
                    presenter.getInitialData();
                }

                @Override
                protected LoadDataUi.Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        // Removing first avoids the exception from adding a view that already has a parent, and it
        // moves the overlay to the top of the child order.
        mUi.refreshUi();
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }

    /**
     * Empty; page start needs no work here.
     */
    @Override
    public void onPageStart(){

    }
}
