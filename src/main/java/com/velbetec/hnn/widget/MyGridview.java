/*
 * Adds only the XML constructor to CustomGridView, so all measuring and layout come from that
 * class.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在列表或滚动容器中的 GridView:高度为全部内容
 */
public class MyGridview extends CustomGridView {

    public MyGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
