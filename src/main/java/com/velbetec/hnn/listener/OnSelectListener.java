/*
 * Callback reporting a selection state together with the item position.
 */
package com.velbetec.hnn.listener;

public interface OnSelectListener {
    void onClick(boolean isSelect,int position);
}
