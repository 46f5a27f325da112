/*
 * Shows one page per model in a ViewPager. Each instantiateItem makes a fresh AdapterItem,
 * inflates and binds its layout, fills it once with that page's model, and adds the view to the
 * container. The view itself is the page's key object, so destroyItem removes it and
 * isViewFromObject compares by identity. Items are not reused across pages.
 */
package com.frame.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.frame.core.interf.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter with one AdapterItem per page.
 */
public abstract class CommPagerAdapter<T> extends PagerAdapter {

    /**
     * Final, so getData always returns this same live list.
     */
    private final List<T> data;

    public CommPagerAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    @NonNull
    public abstract AdapterItem<T> onCreateItem(int position);

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdapterItem<T> item = onCreateItem(position);
        // Unlike the list adapters, a layout id of 0 gets no empty frame here, so each item must
        // supply a real layout.
        View view = LayoutInflater.from(container.getContext()).inflate(item.getLayoutResId(), container, false);
        butterknife.ButterKnife.bind(item, view);
        item.initItemViews(view);
        item.onSetViews();
        item.onUpdateViews(data.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
