/*
 * Adds only the XML constructor to CustomScrollView, so all scroll behavior is inherited from that
 * class.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可监听滚动位置的 ScrollView(个人中心标题栏渐变),即 CustomScrollView
 */
public class IScrollView extends CustomScrollView {

    public IScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
