/*
 * Shows quality-check orders as one tab and one pager page per status entry, driven by a
 * QualityListPresenter that calls back into the view methods here. The presenter delivers the
 * status list through setAllQualityStatus. That method builds the pager adapter on the first call
 * and swaps its list on later ones, and each page is a QualityListFragment made for its entry's
 * status. nowPosition is shared state: tab taps and page changes both write it, new fragments
 * receive it, and the presenter reads it through getNowPosition.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.quality.QualityStatus;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.QualityListPresenter;
import com.velbetec.hnn.presenter.impl.QualityListPresenterImpl;
import com.velbetec.hnn.presenter.view.QualityListView;
import com.velbetec.hnn.ui.dialog.QualityCancelDialog;

import java.util.List;

/**
 *
 *  质检订单列表
 */

public class QualityListActivity extends BasePActivity<QualityListPresenter> implements QualityListView{

    /**
     * Intent extra key for the status code that getQualityStatus hands to the presenter; a launch
     * without it yields 0.
     */
    public static final String QUALITY_STATUS = "quality_status";

    @Bind(R.id.tab)
    TabLayout tab;

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Bind(R.id.title)
    TextView title;
    // 当前位置
    private int nowPosition;
    /**
     * Stays null until the presenter first delivers a status list, then is reused for every later
     * delivery.
     */
    private QualityPageAdapter adapter;

    @NonNull
    @Override
    protected QualityListPresenter initPresenter() {
        return new QualityListPresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quality;
    }

    @Override
    protected void setStatusBar(){
        StatusBarUtil.setColor(this,getToolbarColor());
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public void initView(){
        // Blanks the activity title so that only the bound title view shows the heading.
        setTitle("");
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        title.setText("质检订单");
        // Scrollable mode keeps each tab at its natural width and lets the strip scroll sideways,
        // because the tab count follows the length of the status list.
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    public void initListener(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page reached by a swipe or by setCurrentItem, so nowPosition matches
                // the visible page.
                nowPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap records the chosen index and moves the pager there, so both listeners
                // leave nowPosition on the same page.
                nowPosition = tab.getPosition();
                viewPager.setCurrentItem(nowPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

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
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void setAllQualityStatus(int checkId, List<QualityStatus> list) {

        // On the first delivery the adapter is attached before setupWithViewPager, so the tabs are
        // built from the adapter's page titles.
        if(adapter == null){
            adapter = new QualityPageAdapter(getSupportFragmentManager(),list);
            viewPager.setAdapter(adapter);
            //将TabLayout和ViewPager关联起来
            tab.setupWithViewPager(viewPager);
            initPageViewListener();
        }else{
            // Later deliveries replace the list, which recreates every page fragment, and then the
            // pager is put back on the tab that is still selected.
            adapter.setList(list);
            viewPager.setCurrentItem(tab.getSelectedTabPosition());
        }

        // A checkId of -1 means no preselection. Otherwise the first entry whose status equals
        // checkId gets its tab selected: statuses 0, 10, 20 with checkId 20 select tab 2. With no
        // match the current tab stays.
        if (checkId != -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStatus() == checkId) {
                    TabLayout.Tab tabAt = tab.getTabAt(i);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                    return;
                }
            }
        }

    }

    @Override
    public int getQualityStatus() {
        return super.getIntent().getIntExtra(QUALITY_STATUS, 0);
    }

    @Override
    public void goToPaymentPage(String payData) {
        Bundle bundle =  new Bundle();
        bundle.putString("pay_data", payData);
        // The presenter's payment payload is passed on unchanged under the pay_data key.
        launchActivity(QualityPaymentActivity.class, bundle);
    }

    @Override
    public void goToPaySuccessPage(String qualityId) {
        Bundle bundle =  new Bundle();
        bundle.putString("qualityId", qualityId);
        launchActivity(QualityPaySuccessActivity.class, bundle);
    }

    @Override
    public void goToQualityMainPage() {
        finish();
    }

    /**
     * FragmentStatePagerAdapter keeps only saved state for pages that have left the pager's range,
     * so revisiting such a page calls getItem again.
     */
    private class QualityPageAdapter extends FragmentStatePagerAdapter{

        private List<QualityStatus> list;

         QualityPageAdapter(FragmentManager fm,List<QualityStatus> list){
            super(fm);
            this.list =  list;
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets its entry's status, its own index and the value of nowPosition at
            // the moment the fragment is created, not when it becomes visible.
            return QualityListFragment.newInstance(list.get(position).getStatus(),position,nowPosition);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Label is the name followed by the order count in parentheses; a name A with 3 orders
            // gives A(3).
            return String.format("%s(%s)",list.get(position).getName(),list.get(position).getOrderCount());
        }

        @Override
        public int getCount() {
            // A null list reports zero pages instead of failing.
            return  list == null ?  0 : list.size();
        }

        public void setList(List<QualityStatus> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        public List<QualityStatus> getList() {
            return list;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 数据变化时重建所有页面
            return POSITION_NONE;
        }
    }

    @Override
    public int getNowPosition() {
        return nowPosition;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode 0 is the one QualityListFragmentItem passes when it opens
        // QualityDetailActivity. Any other code, or a result other than RESULT_OK, is ignored.
        if (resultCode == RESULT_OK && requestCode == 0) {
            TLog.i("onActivityResult", "onActivityResult");
            // Rebuilding the pages makes each list load again, keeping the current tab.
            if (adapter != null)
                setAllQualityStatus(-1, adapter.getList());
        }
    }

    @Override
    public void showQualityCancelDialog(String qualityId) {
        QualityCancelDialog dialog = new QualityCancelDialog(this, R.style.Dialog_Delete, qualityId);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_Anim);
        // The background is dimmed with 0.5 before showing and restored to 1 by the dismiss
        // listener, which runs however the dialog closes.
        dialog.setOnDismissListener(dialog1 -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        dialog.show();
    }
}
