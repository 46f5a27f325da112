package com.velbetec.hnn.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 快递查询的两个标签页:查询、查询记录
 */
public class QueryExpressTabAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"快递查询", "查询记录"};

    private final List<Fragment> mFragments;

    public QueryExpressTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : null;
    }
}
