/*
 * Supplies fragment pages and tab titles to a pager; the public constructor uses the two default
 * titles, while subclasses pass their own through the protected constructor.
 */
package com.velbetec.hnn.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 消息的两个标签页:资讯、公告
 */
public class MessageHnnTabAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"资讯", "公告"};

    private final List<? extends Fragment> mFragments;
    private final String[] mTitles;

    public MessageHnnTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, TITLES);
    }

    /**
     * For the other tab pages, which differ only in their titles.
     */
    protected MessageHnnTabAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // With this behavior only the page in view reaches the resumed state; the other pages stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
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
        // More fragments than titles gives the extra pages a null title instead of an index error.
        return position < mTitles.length ? mTitles[position] : null;
    }
}
