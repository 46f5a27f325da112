package com.velbetec.hnn.httpold.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list, with one row layout. Subclasses only fill a row in
 * convert; rows are inflated once and then reused.
 *
 * @param <T> item type
 */
public abstract class BaseListAdatper<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    /**
     * The list is kept, not copied: change it and call notifyDataSetChanged to show the change.
     */
    public BaseListAdatper(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        convert(convertView, getItem(position), position);
        return convertView;
    }

    /**
     * Fills one row.
     */
    protected abstract void convert(View view, T item, int position);
}
