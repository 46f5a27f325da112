/*
 * Does the same job as BaseLvAdapter for a RecyclerView, but keeps each AdapterItem on its view
 * holder instead of in a map. onCreateViewHolder sets up one item per holder, and onBindViewHolder
 * gives it the model for each position it shows. Appends and inserts report exact ranges to the
 * RecyclerView, while removals, replacement and clearing redraw every row.
 */
package com.frame.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.interf.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are AdapterItems: onCreateItem makes one per row view, the
 * adapter inflates its layout and calls initItemViews and onSetViews once, then onUpdateViews
 * for each model shown. An item whose layout id is 0 gets an empty FrameLayout to fill itself.
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataAdapter<T> {

    /**
     * Never null, because the constructor and setData swap null for an empty list, so size() calls
     * need no check.
     */
    private List<T> data;

    public BaseRvAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    @NonNull
    public abstract AdapterItem<T> onCreateItem(int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterItem<T> item = onCreateItem(viewType);
        View itemView = inflate(parent, item.getLayoutResId());
        butterknife.ButterKnife.bind(item, itemView);
        item.initItemViews(itemView);
        item.onSetViews();
        // The holder carries the item, so onBindViewHolder can reach it without a lookup.
        return new RcvAdapterItemViewHolder(itemView, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here always returns this holder type.
        AdapterItem<T> item = ((RcvAdapterItemViewHolder) holder).getItem();
        // Rows past the data (such as a load-more footer) get a null model.
        T model = position < data.size() ? data.get(position) : null;
        item.onUpdateViews(model, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // A null or empty list returns early, so no zero-length insert is reported.
        if (list == null || list.isEmpty()) {
            return;
        }
        // start is read before the append. With 5 rows and 3 new ones, rows 5 to 7 are reported as
        // inserted.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addItem(T t) {
        data.add(t);
        // After the add, the new row is last, at index size - 1.
        notifyItemInserted(data.size() - 1);
    }

    public void addItem(int position, T t) {
        // position must be from 0 to size. List.add throws IndexOutOfBoundsException outside that
        // range.
        data.add(position, t);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored instead of throwing.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }

    public void removeItem(T t) {
        // remove matches by equals and drops only the first match. The redraw happens only when
        // something was removed.
        if (data.remove(t)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the rows from start (inclusive) to end (exclusive).
     */
    public void removeSubList(int start, int end) {
        // Clearing the subList view removes those rows from data itself, so start 2 and end 5
        // remove three rows. Bounds outside the list throw.
        data.subList(start, end).clear();
        notifyDataSetChanged();
    }

    public void itemsClear() {
        data.clear();
        notifyDataSetChanged();
    }

    static View inflate(ViewGroup parent, int layoutResId) {
        if (layoutResId == 0) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            // The frame carries RecyclerView.LayoutParams, the params type RecyclerView uses for
            // its children.
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return frame;
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * Pairs a row view with the AdapterItem made for it. The same item is reused each time the
     * holder is rebound to another position.
     */
    public static class RcvAdapterItemViewHolder extends RecyclerView.ViewHolder {

        private final AdapterItem item;

        public RcvAdapterItemViewHolder(View itemView, AdapterItem item) {
            super(itemView);
            this.item = item;
        }

        public AdapterItem getItem() {
            return item;
        }
    }
}
