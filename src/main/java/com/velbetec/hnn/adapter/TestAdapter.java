/*
 * A recycler adapter over strings whose item layout id is 0 and whose bindData leaves every row's
 * views unchanged.
 */
package com.velbetec.hnn.adapter;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class TestAdapter extends BaseRecyclerAdapter<String> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return 0;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, String item) {

    }
}
