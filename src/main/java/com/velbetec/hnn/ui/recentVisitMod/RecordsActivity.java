/*
 * Hosts the recent-browsing screen: a custom title plus a fixed two-tab TabLayout linked to a
 * ViewPager that pages between viewed goods and viewed stalls. Both fragments are created once, as
 * fields, when the activity object is built. MyViewPageAdapter then serves them by position, with
 * matching tab titles. The tab listener and click handler are attached but have empty bodies.
 */
package com.velbetec.hnn.ui.recentVisitMod;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

public class RecordsActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tab)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Created during field initialization, so the adapter returns these same two instances for the
     * life of this activity object.
     */
    private LookGoodsFragment lookGoodsFragment = LookGoodsFragment.getInstance();
    private LookStallsFragment lookStallsFragment = LookStallsFragment.getInstance();


    @Override
    public void initPageView() {
        // Clears the default toolbar title so only the custom title TextView shows text.
        setTitle("");
        title.setText("最近浏览");
        title.setTextSize(16);
        tabLayout.setTabTextColors(getResources().getColor(R.color.my_gray_color), getResources().getColor(R.color.theme_color));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_color));
        // This is linked before the adapter is set, and TabLayout watches the pager for adapter
        // changes, so the tabs are built from getPageTitle once the adapter below is attached.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setAdapter(new MyViewPageAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initPageViewListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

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
    protected int initPageLayoutID() {
        return R.layout.records;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    /**
     * Adapter over a fixed two-element array. Position 0 is goods and position 1 is stalls, and
     * titles must keep the same order and length because both arrays are indexed by the same
     * position.
     */
    private class MyViewPageAdapter extends FragmentPagerAdapter {

        private Fragment[] fragments;
        private String[] titles = {"浏览过的商品", "浏览过的档口"};

        private MyViewPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new Fragment[]{
                    lookGoodsFragment,
                    lookStallsFragment,
            };
        }

        @Override
        public Fragment getItem(int position) {
            // Always returns the stored instance and never builds a new fragment.
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Yields 2 here, which bounds the positions passed to getItem and getPageTitle.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
