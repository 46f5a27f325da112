package com.velbetec.hnn.ui.adapter.helper;

/**
 *
 * Interface to notify an item ViewHolder of relevant callbacks from {@link ItemTouchHelper.Callback}.
 *
 * @see ItemTouchHelper
 * @see ItemTouchHelper.Callback
 */
public interface ItemTouchHelperViewHolder {

    /**
     * 当 Item 滑动或者拖拽的时候被选中调用
     */
    void onItemSelected();

    /**
     * 当 Item 的滑动或者拖拽动作完成的时候调用
     */
    void onItemClear();
}
