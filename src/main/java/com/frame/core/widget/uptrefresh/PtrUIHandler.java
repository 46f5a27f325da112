package com.frame.core.widget.uptrefresh;

/**
 * A header that follows the pull: offset is how far the content is pulled down, refreshOffset
 * the distance that starts a refresh.
 */
public interface PtrUIHandler {

    void onUIPositionChange(PtrFrameLayout frame, int offset, int refreshOffset, boolean refreshing);
}
