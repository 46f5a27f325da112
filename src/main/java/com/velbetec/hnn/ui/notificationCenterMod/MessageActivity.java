/*
 * Message center screen showing a vertical list of messages supplied by a MessagePresenter.
 * Pulling the refresh frame asks the presenter to refresh, and hideLoading ends both the loading
 * dialog and the pull animation. When the presenter calls setView, a LoadDataUi overlay is placed
 * on the window content. The overlay reads presenter.getResult, and its callbacks switch
 * visibility between the list and the overlay; its retry path calls presenter.getInitialData.
 * getRvView hands the list to the presenter and sets its layout manager on first use.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.data.model.account.MessageCenterBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.MessagePresenter;
import com.velbetec.hnn.presenter.impl.MessagePresenterImpl;
import com.velbetec.hnn.presenter.view.MessageView;
import com.velbetec.hnn.widget.LoadDataUi;

public class MessageActivity extends BasePActivity<MessagePresenter> implements MessageView{

    @Bind(R.id.title)TextView mTvTitle;
    @Bind(R.id.recyclerView)RecyclerView mRecyclerView;
    @Bind(R.id.ptr_pull_rv_to_refresh)PtrClassicFrameLayout refresh;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Built lazily by setView and then reused, so repeated calls all act on one overlay.
     */
    private LoadDataUi mUi;//页面加载问题
    /**
     * The window's content root, android.R.id.content, looked up once in setView.
     */
    private ViewGroup mVg;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("");
        mTvTitle.setText(getResources().getString(R.string.message_center));
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initListener() {
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Ends the pull-to-refresh state started by onRefreshBegin, along with the loading dialog.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this,message);
    }

    @NonNull
    @Override
    protected MessagePresenter initPresenter() {
        return new MessagePresenterImpl(this,this);
    }

    @Override
    public void setView() {
        if (mVg == null){
            mVg = (ViewGroup) findViewById(android.R.id.content);
        }
        if (mUi == null){
            mUi = new LoadDataUi(this) {
                @Override
                protected void getSuccessView() {
                    // Success state: the list is visible and the overlay is gone.
                    // setSuccessViewGone below does exactly the reverse.
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mUi.setVisibility(View.GONE);
                }
                //成功页面失败
                @Override
                protected void setSuccessViewGone() {
                    mRecyclerView.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                }
                //再次获得页面数据
                @Override
                protected void getData() {
                    // Retrying from the overlay calls getInitialData, not the refreshData used by
                    // pull-to-refresh.
                    presenter.getInitialData();
                }

                @Override
                protected Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        // refreshUi runs before the overlay is attached. Removing and then re-adding it keeps it a
        // child of the content root exactly once, placed last and so on top of the page, however
        // often setView is called.
        mUi.refreshUi();
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }

    @Override
    public RecyclerView getRvView() {
        // The layout manager is created and set only on the first call, so later calls return the
        // same list without replacing its layout.
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }
        return mRecyclerView;
    }


    @Override
    public OnNotifyPageListener onNotifyPageListener() {

        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean emptyData) {
            }

            @Override
            public void showUpToTopFunction(boolean isShowTopThumb) {

            }

            @Override
            public void requestNextPageData() {

            }
        };
    }

    @Override
    public void initViewData(BaseRvAdapter<MessageCenterBean> adapter) {

    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
