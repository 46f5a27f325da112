/*
 * Shows the user's collections as a two-page ViewPager, with shops on page 0 and stalls on page 1.
 * The starting page comes from the intent's "type" extra. initData builds the fragment list,
 * registers the page listener, attaches the adapter and then applies the starting page.
 * initViewObservable wires the back button and the two tab labels to the pager. On every page
 * change, the listener greys both tabs and highlights the selected one with its underline.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActivityCollectionBinding;
import com.velbetec.hnn.ui.mine.CollectShopFragment;
import com.velbetec.hnn.ui.mine.CollectStallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的收藏
 */
public class CollectionActivity extends BaseDataActivity<ActivityCollectionBinding> {
    //fragment  viewpage相关
    private List<Fragment> list = new ArrayList<>();
    /**
     * Backed directly by the list, so getCount and getItem only see fragments added before
     * setAdapter.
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
    protected void initData() {
        list.add(new CollectShopFragment());
        list.add(new CollectStallFragment());
        // The listener is registered before the adapter and before defaultType. This means the
        // jump made there already fires onPageSelected and restyles the tabs.
        binding.viewpage.addOnPageChangeListener(new MyPageChangeLisenter());
        //默认加载
        binding.viewpage.setOffscreenPageLimit(3);

        binding.viewpage.setAdapter(pageAdapter);
        // Runs after setAdapter, because setCurrentItem needs an attached adapter to move to a
        // page.
        defaultType();

    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());
        binding.collentShopView.setOnClickListener(v -> binding.viewpage.setCurrentItem(0));
        binding.collectStallView.setOnClickListener(v -> binding.viewpage.setCurrentItem(1));
    }

    @Override
    protected ActivityCollectionBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCollectionBinding.inflate(inflater);
    }

    /**
     * A missing or empty "type" selects page 0, and "0" or "1" select that page. Any other string
     * makes no call, leaving the pager where the adapter placed it. For example, "1" calls
     * setCurrentItem(1), which fires onPageSelected(1) and highlights the stall tab.
     */
    private void defaultType() {
        String type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            binding.viewpage.setCurrentItem(0);
            return;
        }
        switch (type) {
            case "0":
                binding.viewpage.setCurrentItem(0);
                break;
            case "1":
                binding.viewpage.setCurrentItem(1);
                break;
        }
    }

    class MyPageChangeLisenter implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Both tabs are first returned to grey with their lines hidden, so exactly one tab
            // ends up highlighted for position 0 or 1.
            binding.collentShopView.setTextColor(getColor(R.color.black_666));
            binding.collectStallView.setTextColor(getColor(R.color.black_666));
            binding.collentShopLine.setVisibility(View.GONE);
            binding.collectStallLine.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    binding.collentShopView.setTextColor(getColor(R.color.red_ef116a));
                    binding.collentShopLine.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.collectStallView.setTextColor(getColor(R.color.red_ef116a));
                    binding.collectStallLine.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
