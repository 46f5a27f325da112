/*
 * Adds only the XML constructor to AutoFlowLayout, so all of its layout comes from that class.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 商品属性(sku)标签:一行放不下时换行
 */
public class FixGridLayout extends AutoFlowLayout {

    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
