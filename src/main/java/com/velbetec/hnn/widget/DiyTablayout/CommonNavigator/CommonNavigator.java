/*
 * Builds its view tree from a CommonNavigatorAdapter: a horizontal scroll view holding an
 * indicator layer with a row of title views over it. The caller forwards page scroll, selection
 * and scroll-state events. This class passes them to the indicator and turns them into onEnter,
 * onLeave, onSelected and onDeselected calls on the titles, while scrolling the row to keep the
 * current title centred. Each layout records the title bounds for the indicator, and an adapter
 * change rebuilds everything through init.
 */
package com.velbetec.hnn.widget.DiyTablayout.CommonNavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velbetec.hnn.widget.DiyTablayout.abs.CommonNavigatorAdapter;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的导航栏:一排标题,指示器画在标题下层
 */
public class CommonNavigator extends FrameLayout {

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * Bounds of each title within the row, refreshed on every layout.
     */
    private final List<Rect> mPositionDataList = new ArrayList<>();
    private int mCurrentIndex;
    /**
     * The last scroll state passed in; 0 is treated as settled.
     */
    private int mScrollState;
    /**
     * Position plus offset from the previous scroll event, used to tell the scroll direction.
     */
    private float mLastOffsetSum;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the same adapter again does nothing, so the observer is never registered twice.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Runs for null too, which leaves an empty scroll view.
        init();
    }

    private void init() {
        removeAllViews();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        mIndicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The indicator layer is added first so it is drawn beneath the titles.
        content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are left out; title() casts the children back.
            if (title instanceof View) {
                mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Keeps the index within the new count: 5 with 3 titles becomes 2, and any index with no
        // titles becomes 0.
        mCurrentIndex = Math.min(mCurrentIndex, Math.max(0, count - 1));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mPositionDataList.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // When settled, reapplies the selection and position so a rebuilt or resized row shows the
        // current title.
        if (mScrollState == 0) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        // Example: position 2 with offset 0.3 gives 2.3; a larger sum than last time means moving
        // towards later pages.
        float offsetSum = position + positionOffset;
        boolean leftToRight = offsetSum >= mLastOffsetSum;
        if (mScrollState != 0 && positionOffset > 0) {
            int next = Math.min(position + 1, count - 1);
            // On the last title, next equals position, so no transition is sent.
            if (position < count && next != position) {
                title(position).onLeave(position, count, positionOffset, leftToRight);
                title(next).onEnter(next, count, positionOffset, leftToRight);
            }
        }
        mLastOffsetSum = offsetSum;
        // 让当前标题尽量居中
        if (!mPositionDataList.isEmpty() && mScrollView != null) {
            int last = mPositionDataList.size() - 1;
            Rect current = mPositionDataList.get(Math.min(position, last));
            Rect next = mPositionDataList.get(Math.min(position + 1, last));
            // Moves between the two title centres by the offset: centres 100 and 300 at offset 0.5
            // give 200, and in a 400 pixel wide navigator that becomes scrollTo(0).
            float center = current.centerX() + (next.centerX() - current.centerX()) * positionOffset;
            // HorizontalScrollView keeps the value within its scroll range, so results below zero
            // near the first titles scroll to the start.
            mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    public void onPageSelected(int position) {
        if (mTitleContainer == null) {
            return;
        }
        // Stored before the loop, so later layouts and settling reapply this index.
        mCurrentIndex = position;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        if (state == 0) {
            // Reapplying the selection once settled leaves every title in its final selected or
            // deselected state after the onEnter and onLeave transitions.
            onPageSelected(mCurrentIndex);
        }
    }
}
