/*
 * Binds CouponActivity's annotated view fields to views in the inflated layout, and clears them
 * again on unbind. Each lookup uses findRequiredView, which fails with the quoted field name if
 * the id is absent, then castView converts to the field's declared type.
 */
package com.velbetec.hnn.ui.discountsMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CouponActivity$$ViewBinder<T extends com.velbetec.hnn.ui.discountsMod.CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.div, "field 'div'");
    // Assigned without a cast because div is declared as a plain View.
    target.div = view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.rf, "field 'rf'");
    target.rf = finder.castView(view, R.id.rf, "field 'rf'");
  }

  /**
   * Nulls all six bound fields so the target stops holding the views.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.toolbar = null;
    target.rv = null;
    target.div = null;
    target.rlRoot = null;
    target.rf = null;
  }
}
