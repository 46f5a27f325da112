/*
 * Pager adapter with one ScrollableFragment per advert, titled with the advert's title and given
 * its related goods. setData rebuilds the fragment and title lists together, so index i in both
 * belongs to the same advert. getItem, getCount and getPageTitle read those lists by position.
 * destroyAllView removes the page fragments from the FragmentManager kept from the constructor.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.velbetec.data.model.advertisement.Advert;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<ScrollableFragment> fragments = new ArrayList<ScrollableFragment>();
    private List<String> title = new ArrayList<String>();
    private FragmentManager fm;

    public MyFragmentPagerAdapter(FragmentManager fm ,List<Advert> list) {
        super(fm);
        this.fm = fm;
        setData(list);
    }

    public void setData(List<Advert> list) {
        // A null list is treated as empty, which gives zero pages.
        if(null == list) {
            list = new ArrayList<Advert>();
        }
        // Both lists are cleared before the rebuild so pages from earlier data do not remain. Each
        // call creates new fragment instances.
        fragments.clear();
        title.clear();
        ScrollableFragment f = null;
        for (Advert advert : list) {
            title.add(advert.getTitle());
            f = new ScrollableFragment();
            f.setList(advert.getRelateGoods());
            fragments.add(f);
        }
    }


    @Override
    public Fragment getItem(int arg0) {
        // Returns the stored instance for the position rather than creating one, so pages always
        // come from the list built by setData.
        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    public List<ScrollableFragment> getFragments() {
        return fragments;
    }

    public List<String> getTitle() {
        return title;
    }

    /**
     * Removes every page fragment from the FragmentManager in one transaction.
     */
    public void destroyAllView() {
        if(fragments == null) return;
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) {
            ft.remove(f);
        }
        try {
            // commitAllowingStateLoss lets the removal go through even after state has been saved,
            // and executePendingTransactions runs it immediately. Any exception from either call
            // is caught and ignored.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        } catch(Exception e) {
        }
    }
}
