/*
 * Shows a looping carousel of header adverts in a home list, with a row of dots that marks the
 * current one. onUpdateViews takes the adverts stored under HomeData.HOME_AD_HEADER, builds one
 * fragment per advert plus two padding pages, and sets them on an auto-scrolling pager. The pages
 * run [last, a0..an-1, first], so real advert i sits at page i+1. When scrolling settles on a
 * padding page, setCurrentItem jumps without animation to the real page it mirrors, and
 * onPageSelected maps each page back to a dot index. initItemViews reads the bound viewPager and
 * stores the item view whose Context initDots needs, so it must run before any update.
 */
package com.velbetec.hnn.ui.mainMod;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.MyfragmentAdapter;
import com.velbetec.hnn.ui.mainMod.fragment.MyFragment;
import com.velbetec.hnn.widget.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

class HeaderVpItem implements AdapterItem<SparseArray<List<Advert>>>{


    @Bind(R.id.fragment_container_advert)
    AutoScrollViewPager viewPager;

    /**
     * Last page the pager reported as selected; page 1 is the first real advert, because page 0 is
     * padding.
     */
    private int pageIndex = 0;

    private FragmentManager manager;

    private MyfragmentAdapter mAdapter;
    @Bind(R.id.llyt_welcome_dot)
    LinearLayout mLinearLayout;
    /**
     * One dot per advert; dot i stands for page i+1, and the disabled dot marks the current
     * advert.
     */
    private ImageView[] dots;
    private List<Advert> adlist;
    private View mItemView;

    HeaderVpItem(FragmentManager manager){
        this.manager = manager;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.home_adver;
    }

    @Override
    public void initItemViews(View itemViews) {
        mItemView = itemViews;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)viewPager.getLayoutParams();
        // The height is two fifths of the screen width, e.g. 1080 * 2 / 5 = 432. Multiplying
        // before dividing keeps integer division from losing the fraction early.
        layoutParams.height = PixelUtil.getScreenW() * 2/5 ;
        viewPager.setLayoutParams(layoutParams);
        viewPageOption(viewPager);
    }

    @Override
    public void onSetViews() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {
                // Scroll events can arrive before any adverts are set, so they are ignored until
                // then.
                if (adlist == null) {
                    return;
                }
                // Once scrolling settles, leave a padding page and resume auto scroll when there
                // is more than one advert. A drag pauses it.
                if (position == ViewPager.SCROLL_STATE_IDLE){
                    setCurrentItem();
                    if (adlist.size() > 1){
                        viewPager.startAutoScroll();
                    }
                } else if (position == ViewPager.SCROLL_STATE_DRAGGING){
                    viewPager.stopAutoScroll();
                }


            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is recorded even without data, so a later settle can still correct a
                // padding page.
                pageIndex = position;
                if (adlist == null) {
                    return;
                }
                setCurrentDot(position);
            }
        });
    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        // A missing key gives null, and the previous pages and dots stay as they were.
        adlist = model.get(HomeData.HOME_AD_HEADER);
        if (adlist == null) {
            return;
        }
        pageIndex = 1;
        // The dots are built before the pages so that loadAdverHead's setToCurrentDot(0) has dots
        // to mark.
        initDots();
        loadAdverHead();
    }

    private void loadAdverHead() {
        List<Fragment> fragments = createFragments();
        if (mAdapter != null){
            // The old adapter is told to destroy its views before a new adapter replaces it on the
            // same pager.
            mAdapter.destroyAllView();
        }
        mAdapter = new MyfragmentAdapter(manager, fragments);
        viewPager.setAdapter(mAdapter);
        // A single advert does not auto scroll, since the padding pages would only repeat it.
        if (adlist.size() > 1){
            viewPager.startAutoScroll();
        }
        // Page 1 holds the first real advert, so dot 0 is marked to match.
        viewPager.setCurrentItem(1);
        setToCurrentDot(0);
    }

    // Pads the pages with a copy of the last advert in front and the first one at the end for endless cycling
    private List<Fragment> createFragments(){
        List<Fragment> fragments = new ArrayList<>();
        int size = adlist.size();
        // An empty list gives no pages at all, not even padding ones.
        if (size == 0) {
            return fragments;
        }
        for (Advert advert : adlist){
            fragments.add(createFragment(advert));
        }
        fragments.add(createFragment(adlist.get(0)));
        // Example: adverts A,B,C give pages [C,A,B,C,A], so A is on page 1 and C is on page 3.
        fragments.add(0, createFragment(adlist.get(size - 1)));
        return fragments;

    }

    private MyFragment<Advert> createFragment(Advert url){
        MyFragment<Advert> fragment = new MyFragment<>();
        Bundle args = new Bundle();
        // The advert is passed to the fragment under the key "data".
        args.putSerializable("data", url);
        fragment.setArguments(args);
        return fragment;
    }


    private void initDots(){
        int size = adlist.size();
        mLinearLayout.removeAllViews();
        dots = new ImageView[size];
        for (int i = 0; i < size; i++) {
            dots[i] = new ImageView(mItemView.getContext());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Each dot gets a 6 dp right margin to space it from the next one.
            params.rightMargin = PixelUtil.dip2px(mItemView.getContext(), 6);
            dots[i].setLayoutParams(params);
            dots[i].setBackgroundResource(R.drawable.draw_dot);
            dots[i].setEnabled(true);
            mLinearLayout.addView(dots[i]);
        }
        // With 15 or more adverts the dot row is hidden.
        if (adlist.size() >= 15){
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setCurrentDot(int position) {
        int size = adlist.size();
        // With 3 adverts, page 0 maps to dot 2, page 4 to dot 0, and page 2 to dot 1.
        if (position == 0) {
            setToCurrentDot(size - 1);
        } else if (position == (size + 1)) {
            setToCurrentDot(0);
        } else {
            setToCurrentDot(position - 1);
        }
    }
    private void setToCurrentDot(int position) {
        // Out-of-range positions are ignored; with no adverts the array is empty, so every call
        // returns here.
        if (dots == null || position < 0 || position > dots.length - 1) {
            return;
        }

        // Only the dot at position ends up disabled; every other dot is re-enabled.
        for (int i = 0; i < dots.length; i++) {
            if (i != position) {
                dots[i].setEnabled(true);
            } else {
                dots[position].setEnabled(false);
            }
        }
    }

    private void viewPageOption(AutoScrollViewPager viewPager) {
        // Pager settings are interval 3000, cycling on, and auto scroll stopping while the pager
        // is touched.
        viewPager.setInterval(3000);
        viewPager.setDirection(1);
        viewPager.setCycle(true);
        viewPager.setStopScrollWhenTouch(true);
        viewPager.setSlideBorderMode(0);
        viewPager.setBorderAnimation(true);
    }


    // Jumps silently from a padding page to the real page it mirrors
    private void setCurrentItem() {
        // With 3 adverts, page 0 becomes page 3 and page 4 becomes page 1; any real page stays
        // put. Passing false skips the animation, so the jump is not seen.
        int size = adlist.size();
        if (pageIndex == 0) {
            pageIndex = size;
        } else if (pageIndex == (size + 1)) {
            pageIndex = 1;
        }
        viewPager.setCurrentItem(pageIndex, false);
    }

    void startAutoPage(){
        // This does nothing when scrolling already runs, when there is no data, or when there is
        // only one advert, matching the rule in loadAdverHead.
        if (viewPager != null && !viewPager.isAutoScroll() && adlist != null && adlist.size() > 1) {
            viewPager.startAutoScroll();
        }
    }

    void stopAutoPage(){
        // The null check lets this be called before the views are bound.
        if (viewPager != null && viewPager.isAutoScroll()) {
            viewPager.stopAutoScroll();
        }
    }

}
