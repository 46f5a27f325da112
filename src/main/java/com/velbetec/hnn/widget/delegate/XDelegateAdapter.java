/*
 * Base for vlayout sub-adapters that keeps its own list of the items. Subclasses build holders in
 * getViewHolder, often through inflateView, and fill them in bindData. onBindViewHolder calls
 * bindData with the item at that position. refresh swaps the list's content and redraws all rows.
 */
package com.velbetec.hnn.widget.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * vlayout 子适配器的基类:持有数据列表,子类给出 ViewHolder 和数据绑定
 *
 * @param <T> 数据类型
 * @param <V> ViewHolder
 */
public abstract class XDelegateAdapter<T, V extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<V> {

    /**
     * Final, so the list object itself is never replaced, only its content; getItemCount reads its
     * size.
     */
    protected final List<T> mData = new ArrayList<>();

    public XDelegateAdapter() {
    }

    public XDelegateAdapter(T[] data) {
        // A null array leaves the adapter empty rather than failing.
        if (data != null) {
            mData.addAll(Arrays.asList(data));
        }
    }

    public XDelegateAdapter(Collection<T> data) {
        // Items are added to this adapter's own list, so later changes to the caller's collection
        // are not seen here.
        if (data != null) {
            mData.addAll(data);
        }
    }

    /** 创建 ViewHolder */
    protected abstract V getViewHolder(@NonNull ViewGroup parent, int viewType);

    /** 绑定数据 */
    protected abstract void bindData(@NonNull V holder, int position, T item);

    /** 按布局 id 创建条目的 View */
    protected View inflateView(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        // position must be below getItemCount, or get throws.
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** 换成新的数据并刷新 */
    public void refresh(Collection<T> data) {
        // Clearing before the null check means refresh(null) empties the adapter.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // With no ranges given, every visible row is bound again.
        notifyDataSetChanged();
    }
}
