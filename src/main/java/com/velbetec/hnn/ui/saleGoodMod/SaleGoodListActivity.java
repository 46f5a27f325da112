/*
 * Shows the sale goods screen. It has a pink status bar and toolbar, a white title from
 * R.string.salegood, and a scrollable TabLayout over a ViewPager holding one SaleGoodFragment per
 * category. SaleGoodListPresentImpl is created with this activity as its view. initListClass, from
 * the SaleGoodListView contract, takes the category list and builds the pages and tabs. Loading
 * goes through the base loading dialog, and messages appear as a toast.
 */
package com.velbetec.hnn.ui.saleGoodMod;

import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.goods.SaleGoodListClassBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.impl.SaleGoodListPresentImpl;
import com.velbetec.hnn.presenter.saleGoodListPresenter;
import com.velbetec.hnn.presenter.view.SaleGoodListView;
import com.velbetec.hnn.ui.adapter.SaleGoodListViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodListActivity extends BasePActivity<saleGoodListPresenter> implements SaleGoodListView {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.main_tablayout)
    TabLayout mainTablayout;
    @Bind(R.id.vp)
    ViewPager vp;


    @Override
    protected void setStatusBar() {
        // The status bar and the toolbar use the same color resource so they read as one band.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.pink_5c));
    }

    @Override
    protected int getToolbarColor() {
        return getResources().getColor(R.color.pink_5c);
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
        // The toast uses the application context from AppConfig rather than this activity.
        ToastUtil.showShort(AppConfig.get_context(), msg);
    }

    @NonNull
    @Override
    protected saleGoodListPresenter initPresenter() {
        return new SaleGoodListPresentImpl(this, this);
    }

    @Override
    public void initView() {
        // Clears the default toolbar title so only the custom title TextView shows.
        setTitle("");
        title.setTextColor(getResources().getColor(R.color.white));
        title.setText(getResources().getString(R.string.salegood));
    }

    @Override
    public void initListClass(List<SaleGoodListClassBean> list) {
        List<Fragment> fragments = new ArrayList<>();

        // A null or empty list returns early, leaving the pager with no adapter and so no tabs.
        if (list == null || list.size() == 0)
            return;

        for (int i = 0; i < list.size(); i++) {
            // Appending "" turns the category id into a String whatever its type. Fragment i is
            // built from list.get(i), so page order follows category order.
            fragments.add(SaleGoodFragment.newInstance(list.get(i).getCategoryId() + ""));
        }

        // The adapter is given the fragments and the category beans in matching order.
        SaleGoodListViewpagerAdapter adapter = new SaleGoodListViewpagerAdapter(getSupportFragmentManager(), this, fragments, list);


        vp.setAdapter(adapter);  //viewpager 跟Fragments 适配器关联
        mainTablayout.setupWithViewPager(vp);      //tablelayout跟viewpager适配器关联
        mainTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);    //设置模式为可滚动
        mainTablayout.setTabGravity(TabLayout.GRAVITY_CENTER);  //设置模式为center


    }

    @Override
    public void initListener() {

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_salegoodlist;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_nav_white;
    }


}
