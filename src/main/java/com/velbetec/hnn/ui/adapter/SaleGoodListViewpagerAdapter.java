/*
 * Fragment pager whose tabs are named by the class beans' names; page i shows the caller's
 * fragment at index i.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbetec.data.model.goods.SaleGoodListClassBean;

import java.util.List;

public class SaleGoodListViewpagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;

    private List<SaleGoodListClassBean> mTitle;
    private Context mContext;

    public SaleGoodListViewpagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<SaleGoodListClassBean> title) {
        super(fm);
        this.mTitle = title;
        this.mFragments = fragments;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The page count follows the titles, so the fragment list needs at least as many entries.
        return mTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position).getName();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the caller's instance, so a page the pager recreates gets that same fragment
        // object again.
        return mFragments.get(i);
    }

}
