/*
 * Fragment for searching shops that shows results in one of two pull-to-refresh lists, with tabs
 * for all, a type filter, a ranking popup, a side sort dialog and a city picker. Its layout fields
 * are filled by its ViewBinder; initView then sizes the status bar, builds the ranking popup and
 * the empty page, and initListener sends taps to onClick and pulls to the shared ptrHandler. A
 * ShopPresenter from initPresenter does the data work: taps change its params and call
 * getInitialData, pulls call refreshData, and the presenter calls back through the
 * SearchStallsView methods. isList picks the visible list and is what switchList reports.
 */
package com.velbetec.hnn.ui.mainMod;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.ShopPresenter;
import com.velbetec.hnn.presenter.impl.MainPresenter;
import com.velbetec.hnn.presenter.impl.ShopPresenterImpl;
import com.velbetec.hnn.presenter.view.SearchStallsView;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStallsSortDialog;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.widget.CommonPopuWindow;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  搜商铺
 */
public class SearchStallsFragment extends BasePFragment<ShopPresenter> implements SearchStallsView, View.OnClickListener {

    public static final String TAG = "SearchStallsFragment";
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.list_ptr_pull_to_refresh)
    PtrClassicFrameLayout mListRefresh;
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout mRecyRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @Bind(R.id.home_city)
    TextView tvCity;
    @Bind(R.id.iv_message)
    ImageButton ivMessage;
    @Bind(R.id.rl_title)
    View header;
    @Bind(R.id.fake_status_bar)
    View mStatusBar;
    @Bind(R.id.iv_dot)
    ImageView ivDot;

    /**
     * Created only by createCityPop, so indexUI and a tap on the city label need that call to have
     * happened first.
     */
    private CityPopuWindow cityPopuWindow;
    /**
     * true shows the mListRefresh/rv_list pair, false the mRecyRefresh/recyclerView pair; flipped
     * by tv_03.
     */
    private boolean isList = true;
    private PopupWindow popupWindow;
    /**
     * Empty-data page attached to the fragment view in initView; the page listener's empty
     * callback relies on it being set.
     */
    private ExtremelyPage page;
    private SlideStallsSortDialog sortDialog;

    // 下拉刷新事件监听
    private PtrHandler ptrHandler = new PtrHandler() {
        // Allows a pull only when PtrDefaultHandler judges the content can be pulled down, so a
        // list scrolled away from its top keeps scrolling instead of refreshing.
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, footer);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Both refresh layouts share this handler, so a pull on either list reloads through
            // the same presenter call.
            presenter.refreshData();
        }
    };

    public static SearchStallsFragment newInstance() {
        return new SearchStallsFragment();
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Both layouts are completed because either one may be the one the user pulled, depending
        // on isList.
        mListRefresh.refreshComplete();
        mRecyRefresh.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    protected void init() {
        super.init();
        sortDialog = new SlideStallsSortDialog(getActivity(), R.style.MyDialog);
    }

    @NonNull
    @Override
    protected ShopPresenter initPresenter() {
        // The fragment is passed twice, as the two constructor arguments the presenter takes.
        return new ShopPresenterImpl(this, this);
    }

    @Override
    public void indexUI() {
        // Closes the city popup if it is open, then shows the current city and replaces the sort
        // dialog with a fresh instance.
        if (cityPopuWindow.getPopupWindow() != null) {
            if (cityPopuWindow.getPopupWindow().isShowing()) {
                cityPopuWindow.getPopupWindow().dismiss();
            }
        }
        tvCity.setText(AppDataShare.getInstance().getCityName());
        sortDialog = new SlideStallsSortDialog(getActivity(), R.style.MyDialog);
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
        // A new listener is built on each call, routing paging to the presenter and empty or
        // scroll events to the page and the up button.
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if (isEmpty) {
                    // show is skipped when the page is already visible; hide is called on every
                    // non-empty report.
                    if (!page.isShown()) {
                        page.show();
                    }
                } else {
                    page.hide();
                }
            }

            @Override
            public void showUpToTopFunction(boolean isOn) {
                if (isOn) {
                    btnUp.show();
                } else {
                    btnUp.hide();
                }
            }
        };
    }

    // true 展示 rv_list，false 展示 recyclerView
    @Override
    public boolean switchList() {
        // Read by the presenter to decide which of the two lists it fills.
        return isList;
    }

    @Override
    public void setUnReadStatus(boolean isShow) {
        ivDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void ranksFilter(SparseArray<String> select) {
        // Marks the ranking tab as selected and the others as not, then shows the chosen label;
        // key 1 holds the text, e.g. the popup's single entry puts "总排行榜" into tv02.
        setSelectStyle(tvAll, false);
        setSelectStyle(tv01, false);
        setTv01Style(false);
        setSelectStyle(tv02, true);
        tv02.setText(select.get(1));
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void getParams_2() {
        // Puts the tabs back into the "all" state, matching the tv_all branch but without
        // reloading data.
        setSelectStyle(tvAll, true);
        setSelectStyle(tv01, false);
        setTv01Style(false);
        setSelectStyle(tv02, false);
        tv02.setText("排行榜");
    }

    @Override
    public void onClick(View view) {
        // Returns early when CommonUtils.isFastDoubleClick(500, view) reports the tap, so a repeat
        // tap does not launch screens or reload twice.
        if (CommonUtils.isFastDoubleClick(500, view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_message:
                launchActivity(MessageActivity.class);
                break;
            case R.id.home_city:
                // The adapter is refreshed before the popup is shown under the title bar; with no
                // popup window nothing happens.
                if (cityPopuWindow.getPopupWindow() != null) {
                    cityPopuWindow.notifyAdapter();
                    cityPopuWindow.getPopupWindow().showAsDropDown(header);
                }
                break;
            case R.id.tv_all:
                setSelectStyle(tvAll, true);
                setSelectStyle(tv01, false);
                setTv01Style(false);
                setSelectStyle(tv02, false);
                tv02.setText("排行榜");
                // Resets the presenter's params to defaults before reloading, and resets the sort
                // dialog's params so both stay in step.
                presenter.setDefaultPagams();
                presenter.getInitialData();
                if (sortDialog != null) {
                    sortDialog.indexParams();
                }
                break;
            case R.id.tv_01:
                setSelectStyle(tvAll, false);
                setSelectStyle(tv01, true);
                setTv01Style(true);
                setSelectStyle(tv02, false);
                tv02.setText("排行榜");
                // Only the type is changed on the existing params, so other filters already set
                // stay in effect for this reload.
                presenter.getShopParams().setType("2");
                presenter.getInitialData();
                break;
            case R.id.tv_02:
                if (popupWindow != null) {
                    // Shows the ranking popup under the sort bar and flips tv02's arrow up; the
                    // popup's dismiss listener flips it back.
                    popupWindow.showAsDropDown(llSorting);
                    setRankStyle(true);
                }
                break;
            case R.id.tv_shaixuan:
                // The dialog's window is anchored to the end edge with a slide animation each time
                // before showing.
                Window window = sortDialog.getWindow();
                window.setGravity(Gravity.END);
                window.setWindowAnimations(R.style.AnimRight);
                sortDialog.show();
                break;
            case R.id.tv_03:
                // Flips between the two lists; e.g. from true to false the icon becomes lv,
                // mListRefresh hides and mRecyRefresh shows, and no data is requested here.
                isList = !isList;
                Drawable space = getResources().getDrawable(isList ? R.drawable.rv : R.drawable.lv);
                space.setBounds(0, 0, space.getMinimumWidth(), space.getMinimumHeight());
                tv03.setCompoundDrawablesRelative(space, null, null, null);
                mListRefresh.setVisibility(isList ? View.VISIBLE : View.GONE);
                mRecyRefresh.setVisibility(isList ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_up:
                // Both lists are scrolled because only one is visible but either may be off the
                // top.
                rv_list.scrollToPosition(0);
                recyclerView.scrollToPosition(0);
                btnUp.hide();
                break;
            // search_btn and iv_sweep are not bound fields; their listeners are set in
            // initListener through mFragmentView.
            case R.id.search_btn:
                SearchActivity.searchShop(getContext());
                break;
            case R.id.iv_sweep:
                Bundle params = new Bundle();
                params.putString("type", "HomeFragment");
                // The scanner screen receives type "HomeFragment" and is launched with
                // FLAG_ACTIVITY_CLEAR_TOP.
                launchActivity(MipcaActivityCapture.class, params, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
    }

    @Override
    public void initView() {
        // The placeholder view is given the status bar's height so the title sits below it.
        mStatusBar.getLayoutParams().height = PixelUtil.getStatusHeight(getActivity());
        btnUp.hide();
        tvCity.setText(AppDataShare.getInstance().getCityName());

        // 默认选择全部
        setSelectStyle(tvAll, true);

        // Both layouts use the same key and related object, so they show one shared last-update
        // time.
        mListRefresh.setLastUpdateTimeKey("stalls_time");
        mRecyRefresh.setLastUpdateTimeKey("stalls_time");
        mListRefresh.setLastUpdateTimeRelateObject(this);
        mRecyRefresh.setLastUpdateTimeRelateObject(this);

        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 9, 9, 2));
        rv_list.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12));

        // The ranking popup must exist before tv_02 is tapped, otherwise that tap does nothing.
        createPopup();
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        page.bindFragmentView(mFragmentView);

        // The unread dot starts hidden when MainPresenter.messageEvent is null or reports no
        // unread message.
        setUnReadStatus(MainPresenter.messageEvent != null && MainPresenter.messageEvent.isHasUnreadMessage());
    }

    private void createPopup() {
        // Builds the ranking popup: a vertical list with dividers on a dark backdrop, holding one
        // entry drawn by RankFilterItem.
        View view = View.inflate(getContext(), R.layout.layout_custom_recyclerview, null);
        view.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        SparseArray<String> sprA = new SparseArray<>();
        // Key 0 holds the value "1" and key 1 the label that ranksFilter later writes into tv02.
        sprA.put(0, "1");
        sprA.put(1, "总排行榜");
        List<SparseArray<String>> adapterData = new ArrayList<>();
        adapterData.add(sprA);
        rv.setAdapter(new BaseRvAdapter<SparseArray<String>>(adapterData) {
            @NonNull
            @Override
            public AdapterItem<SparseArray<String>> onCreateItem(int type) {
                return new RankFilterItem();
            }
        });
        popupWindow = new CommonPopuWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false leaves touch handling to the popup's normal processing.
        popupWindow.setTouchInterceptor((v, event) -> false);
        // A background drawable is set so outside touches can dismiss the popup on platform
        // versions that need one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(() -> setRankStyle(false));
        // Tapping the backdrop around the list closes the popup.
        view.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    public void initListener() {
        btnUp.setOnClickListener(this);
        tv_shaixuan.setOnClickListener(this);
        mFragmentView.findViewById(R.id.search_btn).setOnClickListener(this);
        mFragmentView.findViewById(R.id.iv_sweep).setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tv01.setOnClickListener(this);
        tv02.setOnClickListener(this);
        tv03.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        ivMessage.setOnClickListener(this);

        // Same handler on both layouts, as noted on ptrHandler.
        mListRefresh.setPtrHandler(ptrHandler);
        mRecyRefresh.setPtrHandler(ptrHandler);
    }

    /**
     * Selected text uses theme_color, unselected text my_black_color.
     */
    public void setSelectStyle(TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.my_black_color));
        }
    }

    /**
     * The bounds must be set because setCompoundDrawablesRelative draws at the drawable's existing
     * bounds; ic_up is used when true, ic_up_2 when false.
     */
    private void setTv01Style(boolean isLeft) {
        Drawable space = getResources().getDrawable(isLeft ? R.drawable.ic_up : R.drawable.ic_up_2);
        space.setBounds(0, 0, space.getMinimumWidth(), space.getMinimumHeight());
        tv01.setCompoundDrawablesRelative(null, null, space, null);
    }

    public void setRankStyle(boolean isUp) {
        // ic_up_tip marks the popup as open, ic_down_tip as closed; placed at the end of tv02.
        Drawable space = getResources().getDrawable(isUp ? R.drawable.ic_up_tip : R.drawable.ic_down_tip);
        space.setBounds(0, 0, space.getMinimumWidth(), space.getMinimumHeight());
        tv02.setCompoundDrawablesRelative(null, null, space, null);
    }

    @Override
    public void createCityPop(List<DomainBean> list) {
        // Each call replaces the previous city popup with one built from the new list.
        cityPopuWindow = new CityPopuWindow(getContext(), list);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_searchstalls;
    }

    @Override
    public ShopParams getShopParams() {
        // Returns null; this class reads request params through presenter.getShopParams() instead.
        return null;
    }
}
