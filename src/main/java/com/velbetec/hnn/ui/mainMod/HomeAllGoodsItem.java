/*
 * Shows a scrollable tab strip over a ViewPager with one page per advert in the HOME_ALL_GOODS
 * list; initItemViews links the two once, and each onUpdateViews swaps in a new pager adapter.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import com.frame.core.adapter.CommPagerAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;

import java.util.List;

public class HomeAllGoodsItem implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.tab)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.home_all_goods;
    }

    @Override
    public void initItemViews(View view) {
        // Needs both fields bound already; setupWithViewPager makes the tabs follow the pager's
        // adapter, so tabs appear once onUpdateViews sets one.
        tabLayout.setupWithViewPager(viewPager);
        // Unselected tabs use opaque gray 0xff666666, the selected one the theme color.
        tabLayout.setTabTextColors(0xff666666,view.getResources().getColor(R.color.theme_color));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        List<Advert> advertList = model.get(HomeData.HOME_ALL_GOODS);
        // Using the page count as the limit keeps every page alive once created instead of
        // rebuilding pages on swipe.
        viewPager.setOffscreenPageLimit(advertList.size());
        viewPager.setAdapter(new CommPagerAdapter<Advert>(advertList){
            @Override
            public CharSequence getPageTitle(int position) {
                // Each tab title is the title of the advert at that index.
                return getData().get(position).getTitle();
            }
            @NonNull
            @Override
            public AdapterItem<Advert> onCreateItem(int position) {
                return new AllGoodsPageItem();
            }

        });
    }
}
