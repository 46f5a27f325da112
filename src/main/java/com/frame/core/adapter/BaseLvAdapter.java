/*
 * Feeds a ListView from a list of models, building each row through an AdapterItem. getView looks
 * up the item tied to a recycled view in a map. On a miss it asks the subclass for a new item,
 * inflates its layout, binds it with ButterKnife, runs initItemViews and onSetViews once, and
 * records the pairing. Every call then hands the row's model to onUpdateViews. setData, addAll and
 * itemsClear change the backing list and then refresh the whole ListView.
 */
package com.frame.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.frame.core.interf.AdapterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView twin of BaseRvAdapter: a row view is made once per item from onCreateItem and
 * reused for other rows of the same view type.
 */
public abstract class BaseLvAdapter<T> extends BaseAdapter implements DataAdapter<T> {

    /**
     * Never null, because the constructor and setData both put an empty list in place of null, so
     * size and get need no null check.
     */
    private List<T> data;
    // The item of each row view, so recycled views keep their own item.
    private final Map<View, AdapterItem<T>> items = new HashMap<>();

    public BaseLvAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public abstract AdapterItem<T> onCreateItem(int viewType);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no view to reuse, or a reused view not found in the map, the code falls through and
        // builds a new item.
        AdapterItem<T> item = convertView == null ? null : items.get(convertView);
        if (item == null) {
            item = onCreateItem(getItemViewType(position));
            convertView = inflate(parent, item.getLayoutResId());
            butterknife.ButterKnife.bind(item, convertView);
            item.initItemViews(convertView);
            item.onSetViews();
            items.put(convertView, item);
        }
        // A position past the data gets a null model instead of an IndexOutOfBoundsException.
        item.onUpdateViews(position < data.size() ? data.get(position) : null, position);
        return convertView;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Notifies even when list is null, which only redraws the unchanged rows.
        notifyDataSetChanged();
    }

    public void itemsClear() {
        data.clear();
        notifyDataSetChanged();
    }

    private static View inflate(ViewGroup parent, int layoutResId) {
        // A layout id of 0 means the item builds its own views, so it gets an empty FrameLayout
        // that is full width and as tall as its content, sized as a ListView row.
        if (layoutResId == 0) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return frame;
        }
        // attachToRoot is false because the ListView adds the row itself; parent only supplies the
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
