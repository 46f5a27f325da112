/*
 * Shows the exclusive-advert module as a looping pager of ExclusiveFragment pages, one per advert.
 * The page list is padded with a copy of the last advert at the front and of the first advert at
 * the back. For n adverts the pager holds n+2 pages, and the real content sits at indices 1..n.
 * The page listener records the selected index in page2Index. When scrolling stops on a padding
 * page, it jumps without animation to the matching real page, which closes the loop. initItemViews
 * dereferences viewPager, so the view binding must be done before it runs.
 */
package com.velbetec.hnn.ui.mainMod;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.MyfragmentAdapter;
import com.velbetec.hnn.ui.mainMod.fragment.ExclusiveFragment;
import com.velbetec.hnn.widget.UpdateAutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

 class HomeExclusiveItem implements AdapterItem<SparseArray<List<Advert>>> {
    @Bind(R.id.feature_gv)
    UpdateAutoScrollViewPager viewPager;
    List<Advert> list;
    MyfragmentAdapter adapter;
    /**
     * Current pager index counted with padding. 1 is the first real advert.
     */
    private int page2Index = 1;
    private FragmentManager manager;
    private List<Fragment> fragments;
     HomeExclusiveItem(FragmentManager manager) {
         this.manager = manager;
     }

    @Override
    public int getLayoutResId() {
        return R.layout.home_feature;
    }

    @Override
    public void initItemViews(View itemView) {
        // Same sizing as the daily good-shop rows: a quarter of the screen width at 300:400. For
        // example, 1080 px gives 270 wide and 360 high.
        int width = PixelUtil.getScreenMetrics(itemView.getContext().getApplicationContext()).x / 4;
        int height = width * 400 / 300;
        viewPager.getLayoutParams().height = height;
    }

    @Override
    public void onSetViews() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page2Index = position;
            }

            /**
             * 首尾相连关键代码
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                // Before the first successful bind, list is null and scroll-state changes are
                // ignored.
                if (list == null) return;
                //停止滑动时
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // For example, with 3 adverts on pages 0..4, stopping on page 0 (copy of the
                    // last advert) jumps to page 3. Stopping on page 4 (copy of the first) jumps
                    // to page 1.
                    if (page2Index == 0) {
                        page2Index = list.size();
                    } else if (page2Index == list.size() + 1) {
                        page2Index = 1;
                    }
                    //去掉切换动画
                    viewPager.setCurrentItem(page2Index, false);
                    // Auto-scroll restarts on every idle state, including for a single advert.
                    // Dragging pauses it so the timer does not compete with the user's swipe.
                    viewPager.startAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    viewPager.stopAutoScroll();
                }
            }
        });
    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        // With any other key, list becomes null, the pager keeps its old
        // pages, and the scroll handler stops acting.
        list = model.get(HomeData.HOME_EXCLUSIVE);
        if (list == null) {
            return;
        }
        // Rebinding always starts from the first real advert.
        page2Index = 1;
        createAdGoodsItem(list);
        // The adapter is created once per item. Later binds clear its old pages and hand it the
        // new fragment list.
        if (adapter == null) {
            adapter = new MyfragmentAdapter(manager, fragments);
            viewPager.setAdapter(adapter);
        } else {
            adapter.destroyAllView();
            adapter.setFragments(fragments);
        }
        viewPager.setCurrentItem(page2Index, false);
        // A single advert gets no auto-scroll at bind time.
        if (list.size() > 1) {
            viewPager.startAutoScroll();
        }
    }
    /**
     * 展示轮播view
     *
     * @param advers
     */
    private void createAdGoodsItem(List<Advert> advers) {
        fragments = new ArrayList<>();
        int size = advers.size();
        // An empty advert list leaves fragments empty, with no padding pages.
        if (size == 0) return;
        for (Advert advert : advers
                ) {
            Fragment fragment = createFragment(advert);
            fragments.add(fragment);
        }
        // The front copy is inserted after the loop, so index 0 holds the last advert and the real
        // adverts shift to 1..n.
        fragments.add(0, createFragment(advers.get(size - 1)));
        fragments.add(createFragment(advers.get(0)));
    }

    /**
     * Each page receives its advert as a Serializable argument under "data". Padding copies get
     * their own fragment instances.
     */
    private ExclusiveFragment<Advert> createFragment(Advert advert) {
        ExclusiveFragment<Advert> fragment = new ExclusiveFragment<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", advert);
        fragment.setArguments(bundle);
        return fragment;
    }
}
