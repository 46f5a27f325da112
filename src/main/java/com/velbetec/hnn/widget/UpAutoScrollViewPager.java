/*
 * ViewPager that keeps its ancestors from intercepting horizontal swipes and lets mostly vertical
 * drags go to them.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 商品详情顶部的图片 ViewPager:横向滑动时不让外层(上下拉的容器)拦截
 */
public class UpAutoScrollViewPager extends ViewPager {

    private float downX;
    private float downY;

    public UpAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Touch down blocks interception until the drag direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // The direction comes from total travel since touch down: 40px across and 10px
                // down keeps the block, and 10px across and 40px down lifts it.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            default:
                // Lift, cancel and any other action, such as a second finger going down, release
                // the block.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
