package com.velbetec.hnn.ui.underwearMod;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 内衣专区各分类的页面
 */
public class UnderWearFragmentAdapter extends FragmentPagerAdapter {

    private final List<UnderWearFragment> mFragments;

    public UnderWearFragmentAdapter(FragmentManager fm, List<UnderWearFragment> fragments) {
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
}
