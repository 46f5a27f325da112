package com.velbetec.hnn.ui.adapter.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动处理类
 */
public interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
