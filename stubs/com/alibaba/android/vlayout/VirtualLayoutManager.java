package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in for vlayout's VirtualLayoutManager, on androidx RecyclerView: a vertical grid whose
 * column count and item widths the DelegateAdapter sets from its sections' layout helpers.
 */
public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
