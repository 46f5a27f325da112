/*
 * Callbacks for a tab indicator: the three ViewPager page events plus the rectangles of the
 * titles, from which an indicator places itself.
 */
package com.velbetec.hnn.widget.DiyTablayout.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * 导航栏的指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** 各标题在导航栏中的位置 */
    void onPositionDataProvide(List<Rect> dataList);
}
