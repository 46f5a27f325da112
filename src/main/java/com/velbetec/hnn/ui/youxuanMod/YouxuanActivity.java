/*
 * Shows a category browsing screen: a ViewPager of category pages paired with a TabLayout whose
 * tabs show images, plus two full-screen drop-down popups (a category grid and a sort list) and a
 * side filter dialog. The presenter drives the data. It calls setView to show the loading or
 * result container, setFragmentAdaptere to install the pages and tabs, and the adapter setters to
 * fill the popups. In the other direction, this activity reports each page change back to the
 * presenter and resets the dialog for the new category. mPosition holds the current page and is
 * shared by the scroll animation, onClick and getPagePosition. initView creates the popups and the
 * dialog that initListener, the popup setters and onPageSelected use, so it has to run first.
 */
package com.velbetec.hnn.ui.youxuanMod;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.presenter.YouxuanPresenter;
import com.velbetec.hnn.presenter.impl.YouxuanPresenterImpl;
import com.velbetec.hnn.presenter.view.YouxuanView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStyleSortDialog;
import com.velbetec.hnn.ui.dialog.YouxuanDialog;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.widget.CommonPopuWindow;
import com.velbetec.hnn.widget.LoadDataUi;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.util.List;

public class YouxuanActivity extends BasePActivity<YouxuanPresenter> implements YouxuanView, View.OnClickListener {
    @Bind(R.id.rv_shaixuan)
    RelativeLayout mRvShaixuan;
    @Bind(R.id.all_category)
    TextView tvAllCategory;
    @Bind(R.id.filter)
    TextView tvFilter;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.vp_switch_tab)
    ViewPager vpSwitchTab;
    @Bind(R.id.ll)
    LinearLayout mLl;
    @Bind(R.id.condition_bar)
    LinearLayout mConditionBar;
    /**
     * Grid of three columns shown in mCategoryPopup; its adapter comes from setCategoryAdapter.
     */
    private RecyclerView recyclerView1;
    /**
     * Vertical list shown in mSortPopup; its adapter comes from setIntellignetAdapter.
     */
    private RecyclerView recyclerView2;
    /**
     * Side filter dialog: reset and reloaded on every page change, and opened from onClick with
     * the current category and sort type.
     */
    private SlideStyleSortDialog youxuanDialog;
    private PopupWindow mCategoryPopup;
    private PopupWindow mSortPopup;
    /**
     * Page chosen when the pages were installed; the tab listener reads it on every later
     * selection.
     */
    private int initPosition;
    /**
     * Index of the current page, updated only in onPageSelected; the scroll animation compares
     * against it.
     */
    private int mPosition = 0;
    /**
     * 69dip in pixels; an unselected tab icon is shifted down by 10% of it. For example, if dip2px
     * yields 138, the shift is 13.8 px.
     */
    private int tabHeight;
    /**
     * Content root of the activity, looked up once in setView.
     */
    private ViewGroup mVg;
    /**
     * Loading/result container created once and re-attached by each setView call.
     */
    private LoadDataUi mUi;

    @NonNull
    @Override
    protected YouxuanPresenter initPresenter() {
        return new YouxuanPresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_youxuan;
    }

    @Override
    protected int getToolbarColor() {
        return 0;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    public void initView() {
        tabHeight = PixelUtil.dip2px(this, 69);
        setTitle("");
        // The condition bar stays hidden until LoadDataUi reports success in getSuccessView.
        mConditionBar.setVisibility(View.GONE);
        youxuanDialog = new SlideStyleSortDialog(this, R.style.MyDialog, false, true);
        // Both popups inflate the same layout; this one shows the categories as a 3-column grid.
        View layout1 = LayoutInflater.from(this).inflate(R.layout.layout_custom_recyclerview, null);
        recyclerView1 = layout1.findViewById(R.id.recyclerView);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView1.addItemDecoration(new SpacesItemDecoration(PixelUtil.dip2px(this, 12)));
        // The popup fills the screen, so a tap on its root outside the list reaches the click
        // listener below and dismisses it.
        mCategoryPopup = new CommonPopuWindow(layout1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mCategoryPopup.setAnimationStyle(R.style.PopupAnim);
        mCategoryPopup.setTouchable(true);
        mCategoryPopup.setOutsideTouchable(true);
        mCategoryPopup.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal, including one from hideCategoryPopu, restores the down arrow and the
        // black text that opening the popup changed.
        mCategoryPopup.setOnDismissListener(() -> {
            tvAllCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_tip), null);
            tvAllCategory.setTextColor(getResources().getColor(R.color.my_black_color));
        });
        layout1.setOnClickListener(view1 -> {
            mCategoryPopup.dismiss();
        });
        View layout2 = LayoutInflater.from(this).inflate(R.layout.layout_custom_recyclerview, null);
        recyclerView2 = layout2.findViewById(R.id.recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.addItemDecoration(new SpacesItemDecoration(PixelUtil.dip2px(this, 12)));
        mSortPopup = new CommonPopuWindow(layout2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mSortPopup.setAnimationStyle(R.style.PopupAnim);
        mSortPopup.setTouchable(true);
        mSortPopup.setOutsideTouchable(true);
        mSortPopup.setBackgroundDrawable(new BitmapDrawable());
        mSortPopup.setOnDismissListener(() -> {
            tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_tip), null);
            tvFilter.setTextColor(getResources().getColor(R.color.my_black_color));
        });
        layout2.setOnClickListener(view -> {
            mSortPopup.dismiss();
        });
    }

    public GoodsParams getParams_2() {
        // Returns null when the "goodsParams" extra is absent; otherwise the stored Serializable
        // is cast to GoodsParams.
        return getIntent().hasExtra("goodsParams") ? (GoodsParams) getIntent().getSerializableExtra("goodsParams") : null;
    }

    @Override
    public FragmentManager getMyFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void seTabIndicator() {
        // post defers the call until after the current message, so the tabs added during setup
        // exist when their layout params are replaced.
        tabs.post(new LifefulRunnable(() -> {
            setIndicator(tabs, 0, 0);
        }, this));
    }

    @Override
    public int getPagePosition() {
        return mPosition;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    @Override
    public void initListener() {
        mRvShaixuan.setOnClickListener(this);
        // Opens only if the popup is not already showing and flips the arrow to point up; the
        // dismiss listener turns it back.
        tvAllCategory.setOnClickListener(view -> {
            if (!mCategoryPopup.isShowing()) {
                mCategoryPopup.showAsDropDown(tvAllCategory);
                tvAllCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_up_tip), null);
            }
        });
        tvFilter.setOnClickListener(view -> {
            if (!mSortPopup.isShowing()) {
                mSortPopup.showAsDropDown(tvFilter);
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_up_tip), null);
            }
        });
    }

    /**
     * Selected means full size with no offset; unselected means 0.8 scale shifted down by a tenth
     * of tabHeight. Tabs without a custom view are skipped, and a custom view is expected to
     * contain an R.id.iv child.
     */
    private void isSelected(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.findViewById(R.id.iv).setScaleX(isSelected ? 1 : 0.8f);
            customView.findViewById(R.id.iv).setScaleY(isSelected ? 1 : 0.8f);
            customView.findViewById(R.id.iv).setTranslationY(isSelected ? 0 : (float) ((double) tabHeight * 0.1));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void setFragmentAdaptere(YouxuanPresenterImpl.MyFragmentAdapter adapters, int offScreenLimt, int initPosition) {
        vpSwitchTab.setAdapter(adapters);
        vpSwitchTab.setOffscreenPageLimit(offScreenLimt);
        // setupWithViewPager creates one tab per adapter page. The loop then replaces each tab's
        // content with an image view, indexing getCategorys by tab position, so that list must
        // have at least as many entries as there are tabs.
        tabs.setupWithViewPager(vpSwitchTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabs.getTabAt(i);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_tab_youxuan, null);
            ImageView iv = inflate.findViewById(R.id.iv);
            ImageLoader.getInstance().displayImage(adapters.getCategorys().get(i).getImgUrl(), new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().showOptions());
            // Every icon starts in the unselected state, the same state that isSelected(tab,
            // false) produces.
            iv.setScaleX(0.8f);
            iv.setScaleY(0.8f);
            iv.setTranslationY((float) ((double) tabHeight * 0.1));
            tabAt.setCustomView(inflate);
        }
        vpSwitchTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                TLog.i("onPageScrolled", i, v, i1);
                // Forward swipe from the current page: v runs from 0 to 1 and the two icons trade
                // sizes. At v = 0.5 both are at scale 0.9 and half the offset. The last tab has no
                // right neighbour, so it is excluded.
                if (mPosition == i && i < tabs.getTabCount() - 1) {
                    View customView = tabs.getTabAt(i).getCustomView();
                    customView.findViewById(R.id.iv).setScaleX(1 - 0.2f * v);
                    customView.findViewById(R.id.iv).setScaleY(1 - 0.2f * v);
                    customView.findViewById(R.id.iv).setTranslationY((float) ((double) tabHeight * 0.1 * v));

                    View customView1 = tabs.getTabAt(i + 1).getCustomView();
                    customView1.findViewById(R.id.iv).setScaleX(0.8f + 0.2f * v);
                    customView1.findViewById(R.id.iv).setScaleY(0.8f + 0.2f * v);
                    customView1.findViewById(R.id.iv).setTranslationY((float) ((double) tabHeight * 0.1 * (1-v)));
                } else if (mPosition > i) {
                    View customView = tabs.getTabAt(mPosition).getCustomView();
                    customView.findViewById(R.id.iv).setScaleX(1 - 0.2f * (1 - v));
                    customView.findViewById(R.id.iv).setScaleY(1 - 0.2f * (1 - v));
                    customView.findViewById(R.id.iv).setTranslationY((float) ((double) tabHeight * 0.1 * (1 - v)));

                    View customView1 = tabs.getTabAt(i).getCustomView();
                    customView1.findViewById(R.id.iv).setScaleX(0.8f + 0.2f * (1 - v));
                    customView1.findViewById(R.id.iv).setScaleY(0.8f + 0.2f * (1 - v));
                    customView1.findViewById(R.id.iv).setTranslationY((float) ((double) tabHeight * 0.1 * v));
                }
            }

            @Override
            public void onPageSelected(int i) {
                // The presenter and both labels are reset to their defaults and both popups are
                // closed before mPosition changes. refreshPrice below then addresses the newly
                // selected page.
                presenter.setSelectPosition(i);
                presenter.selectCategoryForPosition(i);
                setCategoryTxt("全部分类");
                hideCategoryPopu();
                presenter.setIntelligentSortAdapter();
                setSortTxt("综合排序");
                hideSortPopu();
                mPosition = i;
                youxuanDialog.resetParams();
                youxuanDialog.setViewGone();
                // Assumes presenter.getCategory lists categories in page order, so index i matches
                // the selected page.
                String categoryId = presenter.getCategory().get(i).getCategoryId();
                //youxuan_dialog一级分类变化之后的初始化参数方法
                presenter.setSubCategoryId();
                presenter.setSubType();

                youxuanDialog.getGoodsStyle(categoryId);
                youxuanDialog.getClassifyRange(categoryId);
                youxuanDialog.setCategoryId(categoryId);
                youxuanDialog.setSortType("");
                youxuanDialog.setStyle();

                presenter.getFragmentList().get(mPosition).refreshPrice();


            }

            @Override
            public void onPageScrollStateChanged(int i) {
                TLog.i("onPageScrollStateChanged", i);
            }
        });
        // The page listener is already registered at this point, so moving to a different page
        // here runs onPageSelected. The tab listener is only added afterwards.
        vpSwitchTab.setCurrentItem(initPosition);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shrinks the tab at the stored initial position on every selection, in addition
                // to the tab that onTabUnselected shrinks.
                isSelected(tabs.getTabAt(YouxuanActivity.this.initPosition), false);
                isSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                isSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                isSelected(tab, true);
            }
        });
        // Assigned after the listeners are attached; the tab listener reads this field only when a
        // tab is selected later.
        this.initPosition = initPosition;
        // All icons were set to the unselected state in the loop, so the initial tab's icon is
        // enlarged here explicitly.
        isSelected(tabs.getTabAt(initPosition), true);
    }

    /**
     * Reaches TabLayout's private "mTabStrip" container by reflection, or its first child when
     * that field is absent. Each tab is then given
     * width 0 and weight 1, so all tabs share the strip width equally. Margins are converted from
     * dip with the system display metrics.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Fallback container used when the field is missing or cannot be read.
        LinearLayout llTab = (LinearLayout) tabs.getChildAt(0);
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Dip values are converted to pixels with the system display metrics. seTabIndicator
        // passes 0 and 0, which gives zero margins.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clearing the padding lets the equal weights split the strip evenly, without each
            // tab's own padding shifting its contents.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void setSortTxt(String text) {
        tvFilter.setText(text);
    }

    @Override
    public void setCategoryTxt(String text) {
        tvAllCategory.setText(text);
    }

    @Override
    public void setCategoryAdapter(BaseRvAdapter adapter) {
        recyclerView1.setAdapter(adapter);
    }

    @Override
    public void checkCategoryEnable(boolean enable) {
        // Enabled restores the down arrow and black text. Disabled removes the arrow, greys the
        // text and turns off clicks, so the popup cannot open.
        if (enable) {
            tvAllCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_tip), null);
            tvAllCategory.setTextColor(getResources().getColor(R.color.my_black_color));
            tvAllCategory.setEnabled(true);
        } else {
            tvAllCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tvAllCategory.setTextColor(getResources().getColor(R.color.diver_color_2));
            tvAllCategory.setEnabled(false);
        }
    }

    @Override
    public void setIntellignetAdapter(BaseRvAdapter adapter) {
        recyclerView2.setAdapter(adapter);
    }

    @Override
    public void hideCategoryPopu() {
        mCategoryPopup.dismiss();
    }

    @Override
    public void hideSortPopu() {
        mSortPopup.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The dialog slides in from the end edge. It filters by the subcategory if the presenter
        // has one, otherwise by the "categoryId" argument of the current page's fragment, which
        // that fragment's arguments must contain.
        if (view.getId() == R.id.rv_shaixuan) {
            Window window = youxuanDialog.getWindow();
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.AnimRight);
            String categoryId = (String) presenter.getFragmentList().get(getPagePosition()).getArguments().get("categoryId");
            String subCategoryId = presenter.getSubCategoryId();
            if (TextUtils.isEmpty(subCategoryId)) {
                youxuanDialog.setCategoryId(categoryId);
            } else {
                youxuanDialog.setCategoryId(subCategoryId);
            }
            String sortType = presenter.getSortType();
            youxuanDialog.setSortType(sortType);
            youxuanDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_youxuan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.it_search:
                Bundle bundle = new Bundle();
                bundle.putString("moduleType", "22");
                launchActivity(YouxuanSearchActivity.class, bundle);
                break;
            case R.id.it_rule:
                // A new rule dialog is built each time from the presenter's current rule image
                // URLs.
                List<String> ruleImageUrl = presenter.getRuleImageUrl();
                YouxuanDialog youXuanRuleDialog = new YouxuanDialog(this, R.style.Dialog_Ex, ruleImageUrl);
                youXuanRuleDialog.show();
                break;
        }
        // Both handled items still fall through to the superclass, which also sees every other
        // item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setView() {
        // The content root and the LoadDataUi are created only on the first call; later calls
        // reuse them.
        if (mVg == null) {
            mVg = (ViewGroup) findViewById(android.R.id.content);
        }
        if (mUi == null) {
            // On success it hides itself and shows the content and the condition bar;
            // setSuccessViewGone reverses this. Data loading and its result are both delegated to
            // the presenter.
            mUi = new LoadDataUi(this) {
                @Override
                protected void getSuccessView() {
                    mUi.setVisibility(View.GONE);
                    mLl.setVisibility(View.VISIBLE);
                    mConditionBar.setVisibility(View.VISIBLE);
                }

                @Override
                protected void setSuccessViewGone() {
                    mLl.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                    mConditionBar.setVisibility(View.GONE);
                }

                @Override
                protected void getData() {
                    presenter.getOptimizationCategory();
                }

                @Override
                protected Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        mUi.refreshUi();
        // Removing the view before adding it keeps repeated calls from adding the same child
        // twice, which addView rejects when the view already has a parent.
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }

    @Override
    public String getCategoryId() {
        // Returns an empty string rather than null when the intent has no "categoryId" extra.
        return getIntent().hasExtra("categoryId") ? getIntent().getStringExtra("categoryId") : "";
    }
}
