/*
 * Shows a home-page header and a paged carousel of goods groups, with each group shown by its own
 * fragment. onUpdateViews takes the group list stored under key 10 and builds one fragment per
 * group. It adds a copy of the last group at the front and a copy of the first at the end, then
 * hands the fragments to the pager adapter. The page-change listener tracks the selected page.
 * When scrolling stops on a copy, it jumps without animation to the matching real page, so the
 * pager seems to loop. Dragging pauses auto-scroll and coming to rest resumes it.
 */
package com.velbetec.hnn.ui.mainMod;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.MyfragmentAdapter;
import com.velbetec.hnn.ui.mainMod.fragment.CustomFragment;
import com.velbetec.hnn.widget.UpdateAutoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class HomeFeatureItem implements AdapterItem<SparseArray<List<List<GoodsBean>>>> {

    /**
     * -----------控件属性begin-----------
     */
    @Bind(R.id.feature_gv)
    UpdateAutoScrollViewPager viewPager;
    /**
     * Header标题
     */
    @Bind(R.id.tv_header)
    TextView tvHeader;
    /**
     * -----------控件属性end-----------
     */

    private List<Fragment> fragments;
    private FragmentManager manager;
    MyfragmentAdapter adapter;
    List<List<GoodsBean>> list;
    /**
     * Index of the selected pager page. Pages 0 and list.size()+1 are copies, so the real pages
     * run from 1 to list.size().
     */
    private int page2Index = 1;

    public HomeFeatureItem(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_feature;
    }

    @Override
    public void initItemViews(View itemView) {
        tvHeader.setText(itemView.getContext().getString(R.string.home_feature));
    }

    @Override
    public void onSetViews() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                page2Index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Nothing is done until onUpdateViews has found data, because the wrap limits
                // depend on list.size().
                if (list == null) {
                    return;
                }

                if (i == ViewPager.SCROLL_STATE_IDLE) { //普通状态

                    // 首尾为循环用的副本页，停下后跳回对应的真实页
                    if (page2Index == 0) {
                        // With 3 groups the pages are 0 to 4. Stopping on page 0 (a copy of group
                        // 3) jumps to page 3, and stopping on page 4 (a copy of group 1) jumps to
                        // page 1.
                        page2Index = list.size();
                    } else if (page2Index == list.size() + 1) {
                        page2Index = 1;
                    }
                    // Passing false moves without animation, so the switch from a copy to its real
                    // page is not seen.
                    viewPager.setCurrentItem(page2Index, false);
                    viewPager.startAutoScroll();

                } else if (i == ViewPager.SCROLL_STATE_DRAGGING) { //拖动状态

                    viewPager.stopAutoScroll();

                }
            }
        });


    }


    @Override
    public void onUpdateViews(SparseArray<List<List<GoodsBean>>> goodsSparseList, int position) {
        // Only the entry under key 10 is used. If it is missing, the method returns and the pager
        // keeps its previous pages.
        list = goodsSparseList.get(10);
        if (list == null) return;

        // The selection resets to the first real page, because the new list may be shorter than
        // the old one.
        page2Index = 1;
        createAdGoodsItem(list);

        // The adapter is created once. On later updates its destroyAllView is called and the new
        // fragments are set on the same adapter.
        if (adapter == null) {
            adapter = new MyfragmentAdapter(manager, fragments);
            viewPager.setAdapter(adapter);

        } else {
            adapter.destroyAllView();
            adapter.setFragments(fragments);
        }
        viewPager.setCurrentItem(page2Index, false);

        // A single group gets no auto-scroll. It still has three pages: a copy, the real page and
        // another copy.
        if (list.size() > 1) {
            viewPager.startAutoScroll();
        }
    }

    /**
     * 生成广告数据集
     */
    private void createAdGoodsItem(List<List<GoodsBean>> adList) {
        fragments = new ArrayList<>();
        int size = adList.size();
        // An empty list leaves fragments empty, so no copy pages are added and adList.get(size -
        // 1) is never reached.
        if (size == 0) return;
        for (List<GoodsBean> fadverts : adList) {
            fragments.add(createFragment(fadverts));
        }

        // For groups A, B, C the loop gives A B C. C is then inserted at the front and A appended,
        // giving C A B C A.
        fragments.add(0, createFragment(adList.get(size - 1)));
        fragments.add(createFragment(adList.get(0)));
    }

    private CustomFragment<GoodsBean> createFragment(List<GoodsBean> list) {
        CustomFragment<GoodsBean> fragment = new CustomFragment<>();
        Bundle bundle = new Bundle();
        // The group is passed under the key "data". The cast throws ClassCastException if the
        // list's runtime class is not Serializable.
        bundle.putSerializable("data", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

}
