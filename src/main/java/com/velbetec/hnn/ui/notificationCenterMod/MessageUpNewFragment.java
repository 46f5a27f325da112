/*
 * Shows a pull-to-refresh list of daily new arrivals and a dropdown date picker, while a presenter
 * owns loading and paging. initView builds the list header and a popup that holds a two-column
 * RecyclerView. The presenter later fills that popup through showPop, and dismissPop closes it and
 * asks the presenter for the chosen date's data. Pull-to-refresh, next-page requests and the
 * LoadDataUi loader all call back into the presenter. hideLoading ends both the loading dialog and
 * the refresh animation. setView lays a LoadDataUi over the fragment root, and it swaps visibility
 * with the list.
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
import com.velbetec.hnn.presenter.MessageUpNewFragmentPresenter;
import com.velbetec.hnn.presenter.impl.MessageUpNewFragmentPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageUpNewFragmentView;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.widget.LoadDataUi;

public class MessageUpNewFragment extends BasePFragment<MessageUpNewFragmentPresenter> implements MessageUpNewFragmentView {


    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    private LoadDataUi mUi;
    private RecyclerView recyclerViewDate;
    private PopupWindow mUpNewPopup;
    private FrameLayout mVg;

    public static MessageUpNewFragment getInstance() {

        return new MessageUpNewFragment();
    }

    @Override
    public void initView() {
        refresh.setLastUpdateTimeRelateObject(this);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setDivider(null);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_message_lv_head, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("收藏档口每日上新情况");
        // A ListView header counts as a list position, so this header sits at position 0 and
        // shifts every data item's position by one in item callbacks.
        mListView.addHeaderView(view);


        View view_dateList = LayoutInflater.from(getContext()).inflate(R.layout.layout_recyclerview, null);
        recyclerViewDate = (RecyclerView) view_dateList.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewDate.setLayoutManager(layoutManager);
        // The last argument makes the popup focusable, so it takes key and touch input while it is
        // shown.
        mUpNewPopup = new PopupWindow(view_dateList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mUpNewPopup.setAnimationStyle(R.style.PopupAnim);
        mUpNewPopup.setTouchable(true);
        mUpNewPopup.setOutsideTouchable(true);
        // A non-null background drawable is what lets outside touches and the back key dismiss the
        // popup; on older platforms setOutsideTouchable alone does not.
        mUpNewPopup.setBackgroundDrawable(new BitmapDrawable());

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
    public void onPageStart() {

    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also stops the pull-to-refresh header, so a refresh started by the handler in
        // initListener ends whenever the presenter reports that loading is done.
        refresh.refreshComplete();
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        // Each call returns a new listener. Only the next-page request reaches the presenter; the
        // other two callbacks have empty bodies.
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShow) {

            }

            @Override
            public void emptyDataListListener(boolean isempty) {

            }
        };
    }

    @Override
    public void startActivity(String id, String type) {
        Bundle bundle = new Bundle();
        // The id must be a decimal integer string or parseInt throws NumberFormatException; for
        // example "42" is stored as int 42 under "id", and type is stored as a string.
        int id_test = Integer.parseInt(id);
        bundle.putString("type",type);
        bundle.putInt("id",id_test);
        launchActivity(ShopDetailActivity.class,bundle);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    @NonNull
    @Override
    protected MessageUpNewFragmentPresenter initPresenter() {
        return new MessageUpNewFragmentPresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_up_new;
    }

    @Override
    public void showPop(BaseRvAdapter<String> recylerViewAdapter, TabLayout topTabLayout) {
        // The adapter is attached again on every call, then the popup drops below the given tab
        // layout.
        recyclerViewDate.setAdapter(recylerViewAdapter);
        mUpNewPopup.showAsDropDown(topTabLayout);
    }

    public void dismissPop(String data) {
        // The popup closes first, then the presenter loads data for the given date string.
        mUpNewPopup.dismiss();
        presenter.getDateUpNewData(data);
    }

    @Override
    public void setView() {
        // mFragmentView from the base class is the parent that the loading overlay is added to.
        if (mVg == null) {
            // Cached once.
            mVg = mFragmentView;
        }
        // Built only once. Its callbacks switch visibility between itself and the list, fetch the
        // initial data through the presenter, and return the presenter's result.
        if (mUi == null) {
            mUi = new LoadDataUi(getContext()) {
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
        mUi.refreshUi();
        // Removing before adding lets setView run many times: adding a view that already has a
        // parent would throw, and removeView does nothing when mUi is not a child.
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }
}
