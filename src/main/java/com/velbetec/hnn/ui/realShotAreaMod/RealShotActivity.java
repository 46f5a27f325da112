/*
 * Shows a screen with a header banner, a row of category tabs over a ViewPager, and two
 * full-screen drop-down popups for choosing a sub-category and a sort order. The activity is the
 * view side of RealShotPresenterImpl. The presenter builds the page adapter and both popup list
 * adapters and hands them back through the setter methods below, and the activity reports tab
 * changes to it. The popup and recycler-view fields stay null until initView runs, so the
 * presenter may only touch them after that. Toolbar items open a chat screen or a search screen.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.content.Intent;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.easemob.easechat.ui.ChatActivity;
import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.presenter.RealShotPresenter;
import com.velbetec.hnn.presenter.impl.RealShotPresenterImpl;
import com.velbetec.hnn.presenter.view.RealShotView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.widget.CommonPopuWindow;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RealShotActivity extends BasePActivity<RealShotPresenter> implements RealShotView{
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.vp_switch_tab)
    ViewPager vpSwitchTab;
    @Bind(R.id.all_category)
    TextView tvAllCategory;
    @Bind(R.id.filter)
    TextView tvFilter;

    /**
     * Lists the category choices inside mCategoryPopup; its adapter arrives later through
     * setCategoryAdapter.
     */
    private RecyclerView recyclerView1;
    /**
     * Lists the sort choices inside mSortPopup; its adapter arrives later through
     * setIntellignetAdapter.
     */
    private RecyclerView recyclerView2;
    private PopupWindow mCategoryPopup;
    private PopupWindow mSortPopup;

    @NonNull
    @Override
    protected RealShotPresenter initPresenter() {
        return new RealShotPresenterImpl(this, this);
    }

    @Override
    protected int getToolbarColor() {
        return 0;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_real_shot;
    }

    @Override
    public void initView() {
        setTitle("");

        // Makes the banner 12/25 of the screen width. Multiplying before dividing keeps integer
        // precision: 1080 * 12 = 12960, and 12960 / 25 gives 518 px. Writing 12 / 25 first would
        // truncate to 0.
        iv.getLayoutParams().height = PixelUtil.getScreenW() * 12 / 25;
        iv.setImageResource(R.drawable.ic_real_shot);

        //分类
        View categoryView = LayoutInflater.from(this).inflate(R.layout.layout_custom_recyclerview,null);
        // A semi-transparent backdrop fills the popup, which is MATCH_PARENT in both directions,
        // so the content under the list shows through dimmed.
        categoryView.setBackgroundColor(getResources().getColor(R.color.alpha4_my_gray_color));
        recyclerView1 = (RecyclerView) categoryView.findViewById(R.id.recyclerView);
        // Three columns for categories, while the sort list below uses a single vertical column.
        recyclerView1.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView1.addItemDecoration(new SpacesItemDecoration(PixelUtil.dip2px(this,12.0F)));

        mCategoryPopup = new CommonPopuWindow(categoryView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mCategoryPopup.setAnimationStyle(R.style.PopupAnim);
        mCategoryPopup.setTouchable(true);
        mCategoryPopup.setOutsideTouchable(true);
        // The popup is given a background drawable alongside setOutsideTouchable, so a touch
        // outside it can dismiss it.
        mCategoryPopup.setBackgroundDrawable(new BitmapDrawable());
        // Every way the popup closes ends here: a backdrop tap, an outside touch, or
        // hideCategoryPopu. This puts the arrow back to pointing down and restores the black text.
        mCategoryPopup.setOnDismissListener(() -> {
            tvAllCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_tip), null);
            tvAllCategory.setTextColor(getResources().getColor(R.color.my_black_color));
        });
        // A tap on the backdrop around the list closes the popup.
        categoryView.setOnClickListener(v -> mCategoryPopup.dismiss());

        //智能排序
        View sortView = LayoutInflater.from(this).inflate(R.layout.layout_custom_recyclerview, null);
        sortView.setBackgroundColor(getResources().getColor(R.color.alpha4_my_gray_color));
        recyclerView2 = (RecyclerView) sortView.findViewById(R.id.recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.addItemDecoration(new SpacesItemDecoration(PixelUtil.dip2px(this, 12.0F)));
        mSortPopup = new CommonPopuWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mSortPopup.setAnimationStyle(R.style.PopupAnim);
        mSortPopup.setTouchable(true);
        mSortPopup.setOutsideTouchable(true);
        mSortPopup.setBackgroundDrawable(new BitmapDrawable());
        // Same reset as the category popup, applied to the sort label.
        mSortPopup.setOnDismissListener(() -> {
            tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_tip), null);
            tvFilter.setTextColor(getResources().getColor(R.color.my_black_color));
        });
        sortView.setOnClickListener(v -> mSortPopup.dismiss());

    }

    @Override
    public void initListener() {
        //显示分类列表
        tvAllCategory.setOnClickListener(v -> {
            // The isShowing check stops a second tap from re-showing an open popup. It also avoids
            // swapping the arrow again.
            if (!mCategoryPopup.isShowing()) {
                mCategoryPopup.showAsDropDown(tvAllCategory);
                // The arrow points up while the list is open. The dismiss listener set in initView
                // turns it back down.
                tvAllCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_up_tip), null);
            }
        });

        //显示智能排序列表
        tvFilter.setOnClickListener(v -> {
            if (!mSortPopup.isShowing()) {
                mSortPopup.showAsDropDown(tvFilter);
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_up_tip), null);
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
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this,msg);
    }

    @Override
    public FragmentManager getMyFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setFragmentAdaptere(RealShotPresenterImpl.MyFragmentAdapter adapter) {
        vpSwitchTab.setAdapter(adapter);
        tabs.setupWithViewPager(vpSwitchTab);
        //为标签设置自定义视图
        for (int i = 0;i<tabs.getTabCount();i++) {
            // The loop reads adapter.getCategorys() by tab index, so that list needs at least as
            // many entries as the adapter has pages. Otherwise get(i) throws.
            TabLayout.Tab tab = tabs.getTabAt(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab,null);
            ImageView tabIcon = (ImageView) tabView.findViewById(R.id.iv);
            TextView tabTitle = (TextView) tabView.findViewById(R.id.tv);
            //设置图片
            ImageLoader.getInstance().displayImage(adapter.getCategorys().get(i).getImgUrl(),new LifeImageAware(tabIcon));
            //设置标题
            tabTitle.setText(adapter.getCategorys().get(i).getName());
            // The inflated view replaces the tab's default content, so the adapter's own page
            // titles no longer show.
            tab.setCustomView(tabView);
        }
        //监听滑动
        vpSwitchTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                presenter.setSelectPosition(position);
                presenter.selectCategoryForPosition(position);
                setCategoryTxt("全部分类");
                hideCategoryPopu();

                // The sort list is rebuilt for every page change, just as the category list is.
                presenter.setIntelligentSortAdapter();
                setSortTxt("综合排序");
                hideSortPopu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vpSwitchTab.setCurrentItem(0);
    }

    @Override
    public void setHeaderImage(String imgUrl, final String url) {
        ImageLoader.getInstance().displayImage(imgUrl,new LifeImageAware(iv),
                DisplayImageOptionsUtils.getInstance().showOptions());
        iv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("weburl",url);
            launchActivity(WebActivity.class, bundle);
        });
    }

    @Override
    public void setCategoryAdapter(BaseRvAdapter adapter) {
        recyclerView1.setAdapter(adapter);
    }

    @Override
    public void setCategoryTxt(String txt) {
        tvAllCategory.setText(txt);
    }

    @Override
    public void hideCategoryPopu() {
        mCategoryPopup.dismiss();
    }

    @Override
    public void setIntellignetAdapter(BaseRvAdapter adapter) {
        recyclerView2.setAdapter(adapter);
    }

    @Override
    public void setSortTxt(String txt) {
        tvFilter.setText(txt);
    }

    @Override
    public void hideSortPopu() {
        mSortPopup.dismiss();
    }

    @Override
    public void checkCategoryEnable(boolean isEnable) {
        if (isEnable){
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_real_shot, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Opens the chat screen with a message target of 0 and a fixed service type. The
            // new-task flag goes into the launch intent.
            case R.id.it_kefu: {
                Bundle bundle = new Bundle();
                bundle.putInt("message_to", 0);
                bundle.putString("service_type", "59orderkefu");
                launchActivity(ChatActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case R.id.it_search:
                launchActivity(RealShotSearchActivity.class);
                break;
        }

        // Every item, handled or not, still passes to the superclass, so base-class items such as
        // the back icon keep working.
        return super.onOptionsItemSelected(item);
    }
}
