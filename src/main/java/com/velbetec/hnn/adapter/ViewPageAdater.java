/*
 * Pages through a fixed list of prebuilt views in a ViewPager, adding a view to the container when
 * its page is created and removing that same view when the page is destroyed.
 */
package com.velbetec.hnn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPageAdater extends PagerAdapter {
	private List<View> list_view;
	public ViewPageAdater(List<View> views) {
		list_view = views;
	}
	@Override
	public int getCount() {
		return list_view.size();
	}
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
	/**
	 * The position is reduced modulo the list size, so with 3 views position 4 maps to view 1. The
	 * view itself is returned as the page key, which lets isViewFromObject match pages by
	 * identity.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(list_view.get(position % list_view.size()));
		return list_view.get(position % list_view.size());
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(list_view.get(position % list_view.size()));
	}
}
