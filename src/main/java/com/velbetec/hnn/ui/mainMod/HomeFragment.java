/*
 * Presenter-driven fragment that shows a pull-to-refresh list of section rows above a tab bar with
 * a pager of advert pages, plus a city picker popup. HomePresenter calls back through the view
 * methods. createCityPop builds the popup, refreshHomeUI rebuilds the list and the bottom pager on
 * the UI thread, and showLoading and hideLoading drive the dialog and the refresh indicator. While
 * resumed, the fragment is registered on the Otto bus. A City event updates the city label and
 * posts "DEFAULT", which freshenData in this same fragment receives to reload the home data. The
 * scroll position of scrollableLayout decides whether the back-to-top button shows, and
 * auto-paging adverts are stopped on pause.
 */
package com.velbetec.hnn.ui.mainMod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.BusProvider;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ScrollableHelper;
import com.frame.core.widget.ScrollableLayout;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.frame.core.widget.uptrefresh.header.StoreHouseHeader;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.shop.City;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.HomePresenter;
import com.velbetec.hnn.presenter.view.HomeView;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.dialog.CouponDialog;
import com.velbetec.hnn.ui.mainMod.fragment.MyFragmentPagerAdapter;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.otto.MessageEvent;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends PBaseFragment<HomePresenter> implements HomeView, View.OnClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tab)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.home_city)
    TextView homeCity;//首页的城市
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrFrameLayout refresh;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.header)
    View headerView;
    @Bind(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @Bind(R.id.fake_status_bar)
    View mStatusBar;
    @Bind(R.id.rl)
    RelativeLayout rl;
    //标记位
    public static boolean isScrollable = true;
    @Bind(R.id.iv_dot)
    ImageView ivDot;
    //显示按钮的高度
    private int showUpHeight;
    /**
     * Stays null until the presenter calls createCityPop; onClick and changeCity dereference it.
     */
    private CityPopuWindow popupWindow;
    /**
     * Created by the first createAdapter call and reused afterwards, so later loads only swap its
     * data.
     */
    private BaseRvAdapter<Object> adapter;
    private MyFragmentPagerAdapter pagerAdapter;
    public ExtmBean extmBean;
    // 循环滚动自定义view
    private HeaderVpItem headerVpItem;
    /**
     * Kept, like headerVpItem, so controlRotatPage can start or stop this item's auto paging; both
     * are set only when the adapter creates those row types.
     */
    private HomeMidAdvertItem homeMidAdvertItem;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void init() {
        // Read before delegating to the base init. It is the scroll threshold used by the listener
        // installed in initListener.
        showUpHeight = getResources().getDimensionPixelSize(R.dimen.show_btn_up_min_height);
        super.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to onResume/onPause, so the @Subscribe methods below only receive
        // events while the fragment is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
        // Stops the carousels' auto paging whenever the fragment leaves the foreground.
        controlRotatPage(false);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_home;
    }

    @NonNull
    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on a view in quick succession are dropped before any branch runs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_up:
                // Scrolling the outer layout to 0 returns to the top; the button is hidden
                // directly instead of waiting for the scroll listener.
                scrollableLayout.scrollTo(0, 0);
                btnUp.hide();
                break;
            case R.id.home_city:
                // The popup's adapter is refreshed before it is shown, and the list opens as a
                // drop-down under the header view.
                if (popupWindow.getPopupWindow() != null) {
                    popupWindow.notifyAdapter();
                    popupWindow.getPopupWindow().showAsDropDown(headerView);
                }
                break;
            case R.id.iv_sweep:
                Bundle bundle = new Bundle();
                // Tags the scanner launch with its origin so the scan screen can tell where it was
                // opened from.
                bundle.putString("type", "HomeFragment");
                launchActivity(MipcaActivityCapture.class, bundle,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.search_btn:
                SearchActivity.searchGoods(getContext(), null);
                break;
            case R.id.tv_message:
                launchActivity(MessageActivity.class);
                break;
            default:
        }
    }


    @Subscribe
    public void changeCity(City city) {
        // Closes the city list first if it is open, since picking a city ends the selection.
        if (popupWindow.getPopupWindow() != null && popupWindow.getPopupWindow().isShowing()) {

            popupWindow.getPopupWindow().dismiss();
        }

        // If the fragment's views are already unbound, the event is ignored entirely, including
        // the reload.
        if (homeCity != null) {
            homeCity.setText(city.getName());
            //通知切换城市
            EventUtils.cityEvent(getContext());
            // This string reaches freshenData in this same fragment through the bus, which
            // triggers presenter.loadIndexHomeData; city change and reload are therefore chained
            // through the bus.
            BusProvider.getInstance().post("DEFAULT");
        }
    }


    @Subscribe
    public void checkMessage(MessageEvent event) {
        // The unread-message dot follows the flag in each MessageEvent.
        ivDot.setVisibility(event.isHasUnreadMessage() ? View.VISIBLE : View.GONE);
    }


    @Subscribe
    public void freshenData(String message) {
        // Only the exact string "DEFAULT" triggers a reload; any other String posted on the bus is
        // ignored.
        if ("DEFAULT".equals(message)) {
            presenter.loadIndexHomeData();
        }
    }


    @Override
    public void showLoading() {
        // Only the presenter's default loads show the blocking dialog; pull-to-refresh relies on
        // the refresh header instead.
        if (presenter.isDefaultLoading()) {
            get().showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (!isDetached()) {
            // Ends the pull-to-refresh animation started through the PtrHandler in initListener,
            // together with the dialog.
            refresh.refreshComplete();
            get().dismissLoadingDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    @Override
    public void refreshHomeUI(List<Object> objects, List<Advert> adverts) {

        // The callback may arrive after the fragment has lost its activity; nothing is posted in
        // that case.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Posted to the UI thread because the list and pager are view work. LifefulRunnable
        // receives this fragment so the work is tied to its lifecycle.
        activity.runOnUiThread(new LifefulRunnable(() -> {
            createAdapter(objects);
            createBottomData(adverts);
        }, this));

    }


    @Override
    public void createBottomData(List<Advert> topAdvert) {
        // Called first so the refresh indicator and dialog end, whether or not adverts were
        // returned.
        hideLoading();

        // A null or empty list hides the pager and tabs and shows rl in their place (else branch).
        if (topAdvert != null && topAdvert.size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            if (pagerAdapter != null) {
                // Releases the previous pager's pages before a new adapter replaces it on reload.
                pagerAdapter.destroyAllView();
            }
            // The limit equals the page count, so every page stays alive; for example, 4 adverts
            // keep all 4 pages built.
            viewPager.setOffscreenPageLimit(topAdvert.size());
            pagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), topAdvert);
            viewPager.setAdapter(pagerAdapter);
            if (pagerAdapter.getFragments().size() > 0) {
                // The first page becomes the container scrollableLayout scrolls with, matching the
                // page shown by setCurrentItem(0) below.
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) pagerAdapter.getFragments().get(0));
                topAdvert.get(0).setChecked(true);
            }
            // Clearing first stops listeners from stacking up across reloads; setupWithViewPager
            // then installs the tab-to-pager link again.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // The tab position indexes both the pager's fragments and topAdvert, so both
                    // lists must have the same order and length.
                    scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) pagerAdapter.getFragments().get(tab.getPosition()));
                    // Exactly one advert ends up checked; for example, with 3 adverts and tab 2
                    // selected, entries 0 and 1 become false and 2 becomes true.
                    for (Advert advert : topAdvert) {
                        advert.setChecked(false);
                    }
                    TLog.i("size", topAdvert.size(), tab.getPosition());
                    topAdvert.get(tab.getPosition()).setChecked(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {


                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            viewPager.setCurrentItem(0);
        } else {
            // Detaching the adapter leaves no stale pages behind while the pager is hidden.
            viewPager.setAdapter(null);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setExtmBean(ExtmBean extmBean) {
        this.extmBean = extmBean;
    }

    @Override
    public void showCouponPop(CouponDialogBean couponDialogBean) {
        // Shows the coupon dialog in its TOUSE mode with the presenter's coupon data.
        new CouponDialog(getContext(), R.style.Dialog_Ex, couponDialogBean, CouponDialog.TOUSE).show();
    }

    public ExtmBean getExtmBean() {
        return extmBean;
    }

    @Override
    public void createAdapter(List<Object> objects) {

        // The adapter is built once; any later call only replaces its data.
        if (adapter == null) {
            adapter = new BaseRvAdapter<Object>(objects) {

                @Override
                public int getItemViewType(int position) {
                    // Every row is a SparseArray whose first key is the row's view type, so each
                    // item in objects must hold at least one entry.
                    return ((SparseArray<Object>) getData().get(position)).keyAt(0);
                }

                @NonNull
                @Override
                public AdapterItem onCreateItem(int Type) {
                    // Maps each view type to its item renderer; any type not listed falls through
                    // to HomeBottomitem.
                    switch (Type) {
                        case HomeData.HOME_AD_HEADER:
                            // Kept in a field so controlRotatPage can control this header
                            // carousel.
                            headerVpItem = new HeaderVpItem(getFragmentManager());
                            return headerVpItem;
                        case HomeData.HOME_MODEL_HEADER:
                            return new HomeHeaderItem2();
                        case 19:
                            return new HomeNewProItem();
                        case HomeData.HOME_NEW_CATE:
                            return new HomeNewProSmallItem();
                        case HomeData.HOME_REC_GOODS:
                            return new HomeRecProSmallItem();
                        case HomeData.HOME_MIDDLE_ADVERT_1:
                            homeMidAdvertItem = new HomeMidAdvertItem(HomeData.HOME_MIDDLE_ADVERT_1);
                            return homeMidAdvertItem;
                        case HomeData.HOME_EX_AD:
                            return new HomeMidAdvertItem(HomeData.HOME_EX_AD);
                        case HomeData.HOME_BEST_GOODS:
                            return new HomeBestGoodsItem();
                        case HomeData.HOME_BEST_SHOP:
                            return new HomeBestShopItem();
                        case HomeData.HOME_ACTION:
                            return new HomeActionItem3();
                        case HomeData.HOME_HEAD_LINE:
                            return new HeadlinesItem();
                        case HomeData.HOME_MIDDLE_ADVERT_2:
                            return new HomeMidItem(HomeData.HOME_MIDDLE_ADVERT_2);
                        case HomeData.HOME_ACTION_COMMON:
                            return new HomeActionItem();
                        case HomeData.HOME_MIDDLE_ADVERT_3:
                            return new HomeMidAdvertItem(HomeData.HOME_MIDDLE_ADVERT_3);
                        case 16:
                            return new HomeMidAdvertItem(16);

                        default:
                            return new HomeBottomitem();
                    }
                }

            };

        } else {
            adapter.setData(objects);

        }

    }

    @Override
    public void createCityPop(List<DomainBean> result) {
        popupWindow = new CityPopuWindow(getContext(), result);
    }

    @Override
    public void initView() {
        // Makes the spacer view exactly as tall as the system status bar.
        mStatusBar.getLayoutParams().height = PixelUtil.getStatusHeight(getActivity());
        tabLayout.setupWithViewPager(viewPager);
        // Unselected tabs use the fixed grey 0xff666666 and the selected tab uses the theme color.
        tabLayout.setTabTextColors(0xff666666, getContext().getResources().getColor(R.color.theme_color));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        homeCity.setText(presenter.getDefaultCity());
        // Keeps sideways swipes, such as paging the tab pager, from starting a pull-to-refresh.
        refresh.disableWhenHorizontalMove(true);
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setPadding(0, PixelUtil.dip2px(getContext(), 20), 0, PixelUtil.dip2px(getContext(), 20));

        header.initWithString("www.storefront.example");
        header.setTextColor(getResources().getColor(R.color.my_black_color));

        // The refresh header takes 1500 ms to close after refreshComplete.
        refresh.setDurationToCloseHeader(1500);
        refresh.setHeaderView(header);
        refresh.addPtrUIHandler(header);
        ((SmartRefreshLayout) mFragmentView.findViewById(R.id.smartRefresh)).setEnableRefresh(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list moves as part of the outer scrollableLayout instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        btnUp.hide();
        mRecyclerView.setItemViewCacheSize(10);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        homeCity.setOnClickListener(this);
        mFragmentView.findViewById(R.id.search_btn).setOnClickListener(this);
        mFragmentView.findViewById(R.id.iv_sweep).setOnClickListener(this);
        mFragmentView.findViewById(R.id.tv_message).setOnClickListener(this);

        btnUp.setOnClickListener(this);

        // The button shows only once scrollY reaches showUpHeight; for example, with a threshold
        // of 600, scrollY 599 hides it and 600 shows it.
        scrollableLayout.setOnScrollListener((scrollY, oldScrollY) -> {
            if (scrollY < showUpHeight) {
                btnUp.hide();
            } else {
                btnUp.show();
            }

        });
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when scrollableLayout reports it is at a position that
                // allows refresh.
                return scrollableLayout.canPtr();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh indicator stays up until the presenter's result leads to
                // hideLoading, which calls refreshComplete.
                presenter.refreshHomeData();
            }
        });
    }

    /**
     * true starts and false stops auto paging on both carousels. Each is skipped while the adapter
     * has not created it yet.
     */
    public void controlRotatPage(boolean isH) {
        if (isH) {
            if (headerVpItem != null)
                headerVpItem.startAutoPage();
            if (homeMidAdvertItem != null)
                homeMidAdvertItem.startAutoPage();
        } else {
            if (headerVpItem != null)
                headerVpItem.stopAutoPage();
            if (homeMidAdvertItem != null)
                homeMidAdvertItem.stopAutoPage();
        }
    }
}
