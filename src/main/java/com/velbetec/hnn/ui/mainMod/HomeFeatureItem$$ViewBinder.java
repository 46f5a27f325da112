/*
 * Binds the two views of a HomeFeatureItem from the source view by id and casts each to its field
 * type. unbind clears both fields so the item stops holding the views.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.UpdateAutoScrollViewPager;

public class HomeFeatureItem$$ViewBinder<T extends HomeFeatureItem> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description if the source has no view with
		// this id.
		view = (View) finder.findRequiredView(source, R.id.feature_gv, "field 'viewPager'");
		target.viewPager = (UpdateAutoScrollViewPager) finder.castView(view, R.id.feature_gv, "field 'viewPager'");
		view = (View) finder.findRequiredView(source, R.id.tv_header, "field 'tvHeader'");
		target.tvHeader = (TextView) finder.castView(view, R.id.tv_header, "field 'tvHeader'");
	}

	@Override public void unbind(T target) {
		target.viewPager = null;
		target.tvHeader = null;
	}
}
