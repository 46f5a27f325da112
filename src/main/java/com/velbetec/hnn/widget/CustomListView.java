/*
 * Only forwards the XML constructor to the library CustomListView, so layouts can use it under
 * this package.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在滚动容器中的 ListView:不自己滚动,高度为全部内容
 */
public class CustomListView extends com.frame.core.widget.CustomListView {

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
