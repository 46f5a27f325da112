/*
 * Measures with an almost unlimited height so every row is laid out at once.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 放在滚动容器中的侧滑菜单列表:高度为全部内容
 */
public class CustomSwipeListView extends SwipeMenuListView {

    public CustomSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by two keeps the size within the bits a MeasureSpec leaves for it, since the
        // top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
