/*
 * Auto-scrolling pager built only from a layout, setting the inherited interval to 3000 when
 * inflated.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页专区的自动轮播 ViewPager
 */
public class UpdateAutoScrollViewPager extends AutoScrollViewPager {

    public UpdateAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInterval(3000);
    }
}
