/*
 * Pager adapter over a list of ready-made views. The key object for each page is the view itself,
 * so isViewFromObject is an identity check and destroyItem only detaches that view from the
 * container.
 */
package com.velbetec.hnn.ui.shop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 商品图片轮播:每页一个 View
 */
public class GoodsImagePageAdapter extends PagerAdapter {

    private final List<View> mViews;

    public GoodsImagePageAdapter(List<View> views) {
        // The list is kept by reference, so getCount reads its size at the time of the call.
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // addView throws if the child already has a parent, so the view is detached from any
        // earlier parent before it is added.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
