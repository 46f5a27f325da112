/*
 * ViewPager that ignores swipes and changes pages only from code.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能手指滑动翻页的 ViewPager,只能 setCurrentItem 切换
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false from both touch methods leaves every touch to the children.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // setCurrentItem(int) jumps without animation; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
