/*
 * Lets an adapter handle an item dismissed at a position or moved between two positions.
 */
package com.velbetec.hnn.ui.adapter.helper;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);

    boolean onItemMove(int from, int to);
}
