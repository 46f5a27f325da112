/*
 * Binds the four views that CouponSelectActivity marks with @Bind, looking each one up in the
 * source by its layout id and casting it to the field's type, and clears them again on unbind.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CouponSelectActivity$$ViewBinder<T extends CouponSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, and the quoted
    // field name goes into that error message.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field stops the activity from holding on to views after unbind.
    target.title = null;
    target.recyclerView = null;
    target.cb = null;
    target.frame = null;
  }
}
