package com.velbetec.hnn.ui.taobaoMod;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

import butterknife.Bind;

/**
 * 我的上传:淘宝(位置 0)和阿里巴巴(位置 1)两个上传记录列表
 */
public class MyUploadActivity extends IBaseAppCompatActivity {

    private static final String[] TITLES = {"淘宝", "阿里巴巴"};

    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_content)
    ViewPager mViewPager;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_upload;
    }

    @Override
    public void initPageView() {
        setTitle("");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MyUploadFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initPageViewListener() {

    }
}
