/*
 * Pages a replaceable list of fragments. To swap content, a caller can run destroyAllView to
 * remove the old fragments from the manager, then setFragments, whose notifyDataSetChanged works
 * with getItemPosition returning POSITION_NONE so the pager rebuilds every page.
 */
package com.velbetec.hnn.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 首页轮播广告:每页一个 Fragment,数据更新时先移除旧页再换成新的 Fragment
 */
public class MyfragmentAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager mFragmentManager;
    private List<Fragment> mFragments;

    public MyfragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentManager = fm;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 换成新的 Fragment 后,旧页全部重建
        return POSITION_NONE;
    }

    /** 移除当前全部页面 */
    public void destroyAllView() {
        // Returns without removing anything when there is no list or the manager has already saved
        // its state.
        if (mFragments == null || mFragmentManager.isStateSaved()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment.isAdded()) {
                ft.remove(fragment);
            }
        }
        try {
            // commitNow applies the removal before the pager rebuilds, so no stale fragment
            // remains; it throws IllegalStateException when the manager is already executing
            // transactions, which the catch turns into a queued commit.
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // 正在执行其它事务时改为排队提交
            ft.commitAllowingStateLoss();
        }
    }

    /** 换成新的页面 */
    public void setFragments(List<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }
}
