/*
 * Adds nothing of its own: the three constructors pass straight to the library CustomGridView, so
 * the view works from code, from XML and with a style attribute.
 */
package com.velbetec.hnn.view;

import android.content.Context;
import android.util.AttributeSet;

import com.frame.core.widget.CustomGridView;

/**
 * 放在列表或滚动容器中的 GridView:高度为全部内容
 */
public class MyGridview extends CustomGridView {

    public MyGridview(Context context) {
        super(context);
    }

    public MyGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
