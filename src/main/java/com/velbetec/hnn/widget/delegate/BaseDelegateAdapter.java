/*
 * Supplies the view-holder step for delegate adapters: each holder wraps a view inflated from the
 * layout id that the subclass returns for the item's view type, so subclasses only have to map
 * view types to layouts.
 */
package com.velbetec.hnn.widget.delegate;

import android.view.ViewGroup;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public abstract class BaseDelegateAdapter<T> extends XDelegateAdapter<T, RecyclerViewHolder> {

    public BaseDelegateAdapter() {
        super();
    }

    public BaseDelegateAdapter(T[] itemData) {
        super(itemData);
    }

    public BaseDelegateAdapter(Collection<T> listData) {
        super(listData);
    }

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId(viewType)));
    }

    /**
     * @param viewType item的类型
     * @return item的布局id
     */
    protected abstract int getItemLayoutId(int viewType);
}
