package com.easemob;

/**
 * Stand-in for Easemob's chat event listener.
 */
public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
