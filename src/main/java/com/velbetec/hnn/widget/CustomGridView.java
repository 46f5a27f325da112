/*
 * Only forwards the XML constructor to the library CustomGridView, so layouts can use it under
 * this package.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在滚动容器中的 GridView:不自己滚动,高度为全部内容
 */
public class CustomGridView extends com.frame.core.widget.CustomGridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
