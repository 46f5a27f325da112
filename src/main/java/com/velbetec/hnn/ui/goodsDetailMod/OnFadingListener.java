/*
 * Single-method callback that is passed a float alpha for action-bar fading.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

public interface OnFadingListener {
    void actionBarFading(float alpha);
}
