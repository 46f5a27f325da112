/*
 * Binds the refund-request screen's eight view fields by id from the given source and clears them
 * again. bind looks up each id as a required view and casts it to the type of the target's field,
 * so a layout that lacks any of these ids fails the lookup with the quoted field name in the
 * message. unbind nulls the same fields so the activity stops holding its views.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DrawbackActivity$$ViewBinder<T extends DrawbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast to the field's declared type, so the view in the layout must
   * match that type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_id, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.tv_res_title, "field 'tvResTitle'");
    target.tvResTitle = finder.castView(view, R.id.tv_res_title, "field 'tvResTitle'");
  }

  /**
   * Clears the eight fields that bind set, and no others.
   */
  @Override public void unbind(T target) {
    target.orderId = null;
    target.reason = null;
    target.submit = null;
    target.title = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.recycler = null;
    target.tvResTitle = null;
  }
}
