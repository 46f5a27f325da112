/*
 * WebView that writes the shared ScrollViewContainer.canPullDown flag on each touch, so the outer
 * container takes a downward pull only while the page sits at its top.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 商品详情页下半部分的 WebView:在顶部下拉时交给外层容器(回到上一页)
 */
public class YsnowWebView extends WebView {

    public YsnowWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new touch starts blocked; only a move can allow the pull.
            ScrollViewContainer.canPullDown = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // canScrollVertically(-1) is false at the top of the page, which is the only case that
            // allows the pull.
            ScrollViewContainer.canPullDown = !canScrollVertically(-1);
        }
        return super.onTouchEvent(event);
    }
}
