package com.frame.core.widget.uptrefresh;

import android.view.View;

/**
 * What a PtrFrameLayout asks of its page: whether a pull may start now, and what to do when a
 * refresh begins.
 */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
