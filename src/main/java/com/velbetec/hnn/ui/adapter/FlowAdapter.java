/*
 * Base for adapters of a flow layout: subclasses build each child view by position, while items
 * and count come from a list held here.
 */
package com.velbetec.hnn.ui.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 流式控件适配器
 */
public abstract class FlowAdapter<T> {

    private List<T> mList;

    public FlowAdapter(List<T> datas) {
        mList = datas;
    }

    public FlowAdapter(T[] datas) {
        // The array is copied into a new resizable list.
        mList = new ArrayList<T>(Arrays.asList(datas));
    }


    public abstract View getView(int position);

    public T getItem(int position) {
        return mList.get(position);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
