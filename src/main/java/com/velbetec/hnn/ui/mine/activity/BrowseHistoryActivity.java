/*
 * Hosts the user's browsing history as a two-page ViewPager, with a shop fragment on page 0 and a
 * stall fragment on page 1. createInit grabs the pager from the binding. initListener wires the
 * two tab labels and the page listener, then calls initData to fill the fragment list and attach
 * the adapter. Tapping a label moves the pager. Each page change restyles both labels so that only
 * the selected one is highlighted.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityBrowseHistoryBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.mine.BrowseShopFragment;
import com.velbetec.hnn.ui.mine.BrowseStallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  用户浏览历史
 */
public class BrowseHistoryActivity extends BaseMvpActivity<BasePresenter, ActivityBrowseHistoryBinding> {

    ViewPager viewPager;
    List<Fragment> list = new ArrayList<>();
    /**
     * The adapter reads the shared list on every call, so the fragments must be added before
     * setAdapter. If they were added later, the pager would not learn of them without a data-set
     * change notice.
     */
    private FragmentStatePagerAdapter pageAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    };


    @Override
    public void reqLoadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // This screen creates no presenter, so reqLoadData has nothing to request.
        return null;
    }

    @Override
    public void createInit() {
        setTvTitle("最近浏览");
        setIvBack();
        // initListener dereferences this field, so it relies on createInit having run first.
        viewPager=viewBinding.viewpage;

    }

    @Override
    public void initListener() {
        viewBinding.collentShopView.setOnClickListener(this);
        viewBinding.collectStallView.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new MyPageChangeLisenter());
        // A limit of 3 exceeds the two pages, so both fragments stay alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(3);
        // Called last, so the page listener is already registered when the adapter is attached.
        initData();
    }


    protected void initData() {
        list.add(new BrowseShopFragment());
        list.add(new BrowseStallFragment());
        viewPager.setAdapter(pageAdapter);
    }


    @Override
    public void onClick(View view) {
        // The base handler runs first. Only the two tab ids are handled here, and any other id
        // falls through the switch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.collent_shop_view:

                viewPager.setCurrentItem(0);
                break;
            case R.id.collect_stall_view:
                viewPager.setCurrentItem(1);
                break;
        }

    }

    class MyPageChangeLisenter implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Both tabs are reset to grey with their underlines hidden, and then only the selected
            // one is re-highlighted. A position other than 0 or 1 would leave both tabs reset.
            viewBinding.collentShopView.setTextColor(getColor(R.color.black_666));
            viewBinding.collectStallView.setTextColor(getColor(R.color.black_666));
            viewBinding.collentShopLine.setVisibility(View.GONE);
            viewBinding.collectStallLine.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    viewBinding.collentShopView.setTextColor(getColor(R.color.red_ef116a));
                    viewBinding.collentShopLine.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewBinding.collectStallView.setTextColor(getColor(R.color.red_ef116a));
                    viewBinding.collectStallLine.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
