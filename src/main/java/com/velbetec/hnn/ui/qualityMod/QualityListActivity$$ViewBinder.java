/*
 * Looks up the tab strip, the pager and the title view by id in a QualityListActivity layout and
 * stores them in the activity's fields. unbind clears the same three fields, so the activity no
 * longer references those views.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class QualityListActivity$$ViewBinder<T extends QualityListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks an id, findRequiredView fails and its message names the quoted field.
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.tab = null;
    target.viewPager = null;
    target.title = null;
  }
}
