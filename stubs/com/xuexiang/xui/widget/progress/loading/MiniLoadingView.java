// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a small spinning indicator.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MiniLoadingView extends ProgressBar {

    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
