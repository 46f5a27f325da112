/*
 * Shows a searched list of stalls in one of two RecyclerViews, rv_list or recyclerView, each
 * inside its own pull-to-refresh frame, and switches between them with tv_03. The activity is the
 * SearchStallsView for a ShopPresenterImpl and exposes the intent's ShopParams, both lists and the
 * current mode through switchList. tvAll, tv01 and tv02 form a sort row in which only one entry is
 * highlighted; tv02 opens a ranking popup and tv_shaixuan opens a side sort dialog. Both frames
 * share one refresh handler, and hideLoading completes both.
 */
package com.velbetec.hnn.ui.shopMod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ShopPresenter;
import com.velbetec.hnn.presenter.impl.ShopPresenterImpl;
import com.velbetec.hnn.presenter.view.SearchStallsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStallsSortDialog;
import com.velbetec.hnn.ui.mainMod.RankFilterItem;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.widget.CommonPopuWindow;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索关键字后的列表
 */

@SuppressLint("SimpleDateFormat")
public class MainStallsListActivity extends BasePActivity<ShopPresenter> implements SearchStallsView, View.OnClickListener {

    @Bind(R.id.list_ptr_pull_to_refresh)
    PtrClassicFrameLayout mListRefresh;
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout mRecyRefresh;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @Bind(R.id.tv_03)
    TextView tv03;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.ll_sorting)
    View llSorting;
    @Bind(R.id.search_btn)
    TextView tvSearch;
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * true shows the mListRefresh/rv_list pair and false shows the mRecyRefresh/recyclerView pair.
     * Only tv_03 toggles it, and switchList reports it.
     */
    private boolean isList = true;
    /**
     * Created once in initView; tv_all resets its parameters and tv_shaixuan shows it.
     */
    private SlideStallsSortDialog sortDialog;
    private ExtremelyPage page;

    /**
     * The ranking popup built by createPopup; whenever it is dismissed, tv02's arrow is reset.
     */
    private PopupWindow popupWindow;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_main_stallslist;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initView() {
        // getShopParams returns null when the intent has no "shopParams" extra, and the search box
        // is then left blank.
        tvSearch.setText(getShopParams() == null ? "" : getShopParams().getKeyword());
        sortDialog = new SlideStallsSortDialog(this, R.style.MyDialog);
        setSelectStyle(tvAll, true);
        mListRefresh.setLastUpdateTimeKey("stalls_time");
        mRecyRefresh.setLastUpdateTimeKey("stalls_time");
        mListRefresh.setLastUpdateTimeRelateObject(this);
        mRecyRefresh.setLastUpdateTimeRelateObject(this);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 9, 9, 2));
        rv_list.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12));
        btnUp.hide();
        // The popup is built here so it already exists before tv_02 can be tapped.
        createPopup();
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        page.bindParentViewById(R.id.content_view);

    }

    /**
     * Builds a full-screen popup that holds a one-row RecyclerView. The row is a SparseArray with
     * keys 0 and 1, drawn by RankFilterItem; ranksFilter takes an array's key 1 as tv02's label.
     */
    private void createPopup() {
        View mPopupView = View.inflate(this, R.layout.layout_custom_recyclerview, null);
        mPopupView.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView pop_rv = (RecyclerView) mPopupView.findViewById(R.id.recyclerView);
        pop_rv.setLayoutManager(new LinearLayoutManager(this));
        pop_rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        SparseArray<String> array1 = new SparseArray();
        array1.put(0, "1");
        array1.put(1, "总排行榜");
        List<SparseArray<String>> datas = new ArrayList<>();
        datas.add(array1);
        pop_rv.setAdapter(new BaseRvAdapter<SparseArray<String>>(datas) {
            @NonNull
            @Override
            public AdapterItem<SparseArray<String>> onCreateItem(int viewType) {
                return new RankFilterItem();
            }
        });
        // The popup fills the screen, and its translucent backdrop is mPopupView itself, whose
        // click handler below dismisses it.
        popupWindow = new CommonPopuWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            return false;
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });
            /* 设置弹出窗口特征：点击空白处消失 */
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        /* 设置退出监听 */
        popupWindow.setOnDismissListener(() -> {
            // Every way of dismissing the popup switches tv02's arrow back to the down icon.
            setRankStyle(false);
        });
        mPopupView.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    public void initListener() {
        btnUp.setOnClickListener(this);
        tv_shaixuan.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // The scan button is not a bound field, so it is looked up directly here; onClick still
        // handles it by id.
        findViewById(R.id.iv_sweep).setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tv01.setOnClickListener(this);
        tv02.setOnClickListener(this);
        tv03.setOnClickListener(this);
        // One handler serves both frames, so pulling either one starts the same presenter refresh.
        mListRefresh.setPtrHandler(ptrHandler);
        mRecyRefresh.setPtrHandler(ptrHandler);
    }

    private PtrHandler ptrHandler = new PtrHandler() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Refresh may start only when the content passes the default pull-down check.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            presenter.refreshData();
        }
    };


    @NonNull
    @Override
    protected ShopPresenter initPresenter() {
        return new ShopPresenterImpl(this, this);
    }

    /**
     * Picking a ranking un-highlights tvAll and tv01, highlights tv02 with the label from key 1
     * and closes the popup if it is open. No reload is requested here.
     */
    @Override
    public void ranksFilter(SparseArray<String> array) {
        setSelectStyle(tvAll, false);
        setSelectStyle(tv01, false);
        setTv01Style(false);
        setSelectStyle(tv02, true);
        tv02.setText(array.get(1));
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Puts the sort row back to its starting look, with all selected and the ranking label
     * restored. Presenter parameters are not touched and nothing is reloaded.
     */
    @Override
    public void getParams_2() {
        setSelectStyle(tvAll, true);
        setSelectStyle(tv01, false);
        setTv01Style(false);
        setSelectStyle(tv02, false);
        tv02.setText("排行榜");
    }

    @Override
    public RecyclerView getLsRecyclerView() {
        return rv_list;
    }

    @Override
    public RecyclerView getRsRecyclerView() {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener getOnNotifyPageListener() {

        // A new listener is built on each call. It uses page and btnUp, so it depends on initView
        // having run.
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if (isEmpty) {
                    if (!page.isShown()) {
                        page.show();
                    }
                } else {
                    page.hide();
                }
            }

            @Override
            public void showUpToTopFunction(boolean show) {
                if (show) {
                    btnUp.show();
                } else {
                    btnUp.hide();
                }
            }
        };
    }

    @Override
    public void createCityPop(List<DomainBean> mCityData) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Both frames are completed because the shared handler does not record which one started
        // the refresh.
        dismissLoadingDialog();
        mListRefresh.refreshComplete();
        mRecyRefresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void indexUI() {

    }

    @Override
    public boolean switchList() {
        return isList;
    }

    @Override
    public ShopParams getShopParams() {
        // Returns null when the extra is absent; an extra of another Serializable type would throw
        // ClassCastException at the cast.
        return super.getIntent().hasExtra("shopParams") ? (ShopParams) super.getIntent().getSerializableExtra("shopParams") : null;
    }

    @Override
    public void onClick(View v) {

        if (CommonUtils.isFastDoubleClick(500, v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_up:
                // Both lists go back to the top, since either may be the visible one. The button
                // hides at once instead of waiting for the listener.
                rv_list.scrollToPosition(0);
                recyclerView.scrollToPosition(0);
                btnUp.hide();
                break;
            case R.id.tv_all:
                setSelectStyle(tvAll, true);
                setSelectStyle(tv01, false);
                setTv01Style(false);
                setSelectStyle(tv02, false);
                tv02.setText("排行榜");
                // Restores the presenter's default parameters before reloading, and also resets
                // the side dialog's choices.
                presenter.setDefaultPagams();
                presenter.getInitialData();
                if (null != sortDialog) {
                    sortDialog.indexParams();
                }
                break;
            case R.id.tv_01:
                setSelectStyle(tvAll, false);
                setSelectStyle(tv01, true);
                setTv01Style(true);
                setSelectStyle(tv02, false);
                tv02.setText("排行榜");
                // Only the type on the presenter's existing params changes, so the other filters
                // stay as they were.
                presenter.getShopParams().setType("2");
                presenter.getInitialData();
                break;
            case R.id.tv_02:
                if (null != popupWindow) {
                    // The popup drops below the whole sort row, and tv02's arrow points up until
                    // the dismiss listener resets it.
                    popupWindow.showAsDropDown(llSorting);
                    setRankStyle(true);
                }
                break;
            case R.id.tv_03:
                // Swaps which refresh frame is visible and which icon tv03 shows; no reload is
                // requested.
                isList = !isList;
                Drawable drawable = getResources().getDrawable(isList ? R.drawable.rv : R.drawable.lv);
                // setCompoundDrawablesRelative draws nothing without bounds, so the drawable is
                // sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv03.setCompoundDrawablesRelative(drawable, null, null, null);
                mListRefresh.setVisibility(isList ? View.VISIBLE : View.GONE);
                mRecyRefresh.setVisibility(isList ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_shaixuan:
                // The dialog slides in from the end edge. sortDialog is created in initView, so
                // this case relies on that having run.
                Window window = sortDialog.getWindow();
                window.setGravity(Gravity.END);
                window.setWindowAnimations(R.style.AnimRight);
                sortDialog.show();
                break;
            case R.id.search_btn:
                // Tapping the search box closes this activity instead of opening a new search.
                finish();
                break;

            case R.id.iv_sweep:
                Bundle bundle = new Bundle();
                bundle.putString("type", "HomeFragment");
                launchActivity(MipcaActivityCapture.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
    }

    /**
     * Selection is shown only through text color: theme_color when selected and my_black_color
     * otherwise.
     */
    public void setSelectStyle(TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.my_black_color));
        }
    }

    /**
     * tv01's trailing icon follows its selection: ic_up when selected and ic_up_2 otherwise.
     */
    private void setTv01Style(boolean isSelect) {
        Drawable drawable = getResources().getDrawable(isSelect ? R.drawable.ic_up : R.drawable.ic_up_2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv01.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    /**
     * tv02's trailing arrow points up while the popup is open and down once it closes.
     */
    public void setRankStyle(boolean isSelect) {
        Drawable drawable = getResources().getDrawable(isSelect ? R.drawable.ic_up_tip : R.drawable.ic_down_tip);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv02.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // The filter action is reused as an untitled message icon, and selecting it opens
        // MessageActivity.
        menu.findItem(R.id.action_filter).setTitle(null);
        menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_message);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            /* 跳转消息中心 */
            launchActivity(MessageActivity.class);
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void setUnReadStatus(boolean status) {

    }
}
