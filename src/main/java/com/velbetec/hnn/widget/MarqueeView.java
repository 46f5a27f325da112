/*
 * Single-line text that scrolls sideways without end once started.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行滚动(跑马灯)文字
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    public void setText(String text) {
        super.setText(text);
    }

    /** 开始滚动 */
    public void startScroll() {
        // A TextView marquee runs only while the view is selected or focused, so selecting it
        // starts the scroll.
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times keeps the marquee running even when another view holds
        // focus.
        return true;
    }
}
