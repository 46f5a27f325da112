/*
 * Both showAsDropDown overloads resize the popup through fitHeight before the normal show, so xoff
 * and yoff do not change the height.
 */
package com.velbetec.hnn.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 筛选等下拉弹窗:在 Android 7.0 以上 showAsDropDown 时,高度改为锚点下方到屏幕底部,避免盖住锚点
 */
public class CommonPopuWindow extends PopupWindow {

    public CommonPopuWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitHeight(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitHeight(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitHeight(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920 pixel high display and an anchor whose visible bottom is at 400 give
            // a height of 1520.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // An anchor at or below the bottom of the display keeps the height given to the
            // constructor.
            if (height > 0) {
                setHeight(height);
            }
        }
    }
}
