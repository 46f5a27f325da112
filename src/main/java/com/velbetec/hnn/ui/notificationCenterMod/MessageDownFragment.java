/*
 * Shows a paged list inside a pull-to-refresh container and passes all data work to the presenter,
 * which calls back through the view methods here. initView builds the list header and a popup
 * holding a two-column grid; showPop later fills that grid and shows it under a tab bar, and
 * dismissPop closes it and asks for data for the chosen time string. setView overlays a LoadDataUi
 * on the fragment root and switches between it and the list by the presenter's result.
 * Pull-to-refresh and paging both go back to the presenter, and startActivity opens
 * ShopDetailActivity.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.MessageDownFragmentPresenter;
import com.velbetec.hnn.presenter.impl.MessageDownFragmentPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageDownFragmentView;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.widget.LoadDataUi;

public class MessageDownFragment extends BasePFragment<MessageDownFragmentPresenter> implements MessageDownFragmentView {

    public static MessageDownFragment getInstance() {
        return new MessageDownFragment();
    }

    /**
     * Both bound fields are null until the view binder has run, and initView, initListener and
     * hideLoading all dereference them.
     */
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    @Bind(R.id.listView)
    ListView mListView;

    /**
     * The popup and its grid are created only in initView, so showPop and dismissPop need initView
     * to have run first.
     */
    private PopupWindow mDownPopup;
    private RecyclerView recyclerViewDate;

    @Override
    public void onPageStart() {

    }

    @Override
    public void initView() {
        refresh.setLastUpdateTimeRelateObject(this);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setDivider(null);
        // Inflated with no parent, so the header gets its layout params from the list when it is
        // added as a header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_message_lv_head, null);
        ((TextView)(view.findViewById(R.id.tv_title))).setText("\u6536\u85cf\u6863\u53e3\u6bcf\u65e5\u4e0b\u67b6\u60c5\u51b5");
        mListView.addHeaderView(view);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_recyclerview, null);
        recyclerViewDate = (RecyclerView) v.findViewById(R.id.recyclerView);
        // Two cells per row in the popup grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recyclerViewDate.setLayoutManager(manager);
        // The last argument makes the popup focusable; with outside touches enabled and a
        // background drawable set, a tap outside the popup or the back key closes it.
        mDownPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDownPopup.setAnimationStyle(R.style.PopupAnim);
        mDownPopup.setTouchable(true);
        mDownPopup.setOutsideTouchable(true);
        mDownPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initListener() {
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull asks the presenter to reload; the pull state only ends when hideLoading
                // calls refreshComplete.
                presenter.refreshData();
            }
        });
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Ending the pull here covers both the first load and a pull refresh, since both finish
        // through hideLoading.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    @Override
    @NonNull
    protected MessageDownFragmentPresenter initPresenter() {
        return new MessageDownFragmentPresenterImpl(this, this);
    }

    @Override
    public void startActivity(String id, String statue) {
        Bundle bundle = new Bundle();
        // The id must be a decimal integer string, e.g. "42" becomes 42; anything else, null
        // included, throws NumberFormatException before the activity opens.
        int ids = Integer.parseInt(id);
        bundle.putString("type", statue);
        bundle.putInt("id", ids);
        launchActivity(ShopDetailActivity.class, bundle);
    }

    @Override
    public void showPop(BaseRvAdapter<String> adapter, TabLayout mTabLayout) {
        // The grid's adapter is replaced on every call, then the popup drops down anchored to the
        // tab bar.
        recyclerViewDate.setAdapter(adapter);
        mDownPopup.showAsDropDown(mTabLayout);
    }

    /**
     * Closes the popup before asking the presenter for data for strTime.
     */
    public void dismissPop(String strTime){
        mDownPopup.dismiss();
        presenter.getDateDownData(strTime);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_message_down;
    }

    private LoadDataUi mUi;
    private FrameLayout mVg;

    @Override
    public void setView() {
        // The container and overlay are each created once; later calls reuse them.
        if (this.mVg == null) {
            mVg = mFragmentView;
        }
        if (this.mUi == null) {
            this.mUi = new LoadDataUi(getContext()) {
                @Override
                protected void getSuccessView() {
                    // On success the overlay hides and the list shows; setSuccessViewGone does the
                    // reverse.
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
                protected Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        this.mUi.refreshUi();
        // Removing first keeps repeated setView calls from adding the same overlay twice, which
        // would otherwise throw because the view already has a parent.
        this.mVg.removeView(this.mUi);
        this.mVg.addView(this.mUi);
    }


    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        // A new listener is built on each call; only requestNextPageData acts, asking the
        // presenter for the next page, and the other two callbacks do nothing.
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShowUpToTop) {

            }

            @Override
            public void emptyDataListListener(boolean empty) {

            }

        };
    }


}
