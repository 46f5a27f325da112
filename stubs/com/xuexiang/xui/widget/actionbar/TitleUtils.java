// Stand-in for XUI (com.xuexiang.xui), written from the app's calls.
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public final class TitleUtils {

    private TitleUtils() {
    }

    /**
     * A TitleBar with that title, added at the top of the container; the left button calls the listener.
     */
    public static TitleBar addTitleBarDynamic(ViewGroup container, String title, View.OnClickListener leftListener) {
        TitleBar titleBar = new TitleBar(container.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(leftListener);
        container.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
