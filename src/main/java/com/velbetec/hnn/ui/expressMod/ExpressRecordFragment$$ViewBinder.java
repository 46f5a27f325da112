/*
 * Fills the record fragment's list and info-panel fields with the views found under their ids in
 * the source, and sets both fields back to null on unbind. findRequiredView fails when an id is
 * absent, and castView converts each view to its field's type.
 */
package com.velbetec.hnn.ui.expressMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExpressRecordFragment$$ViewBinder<T extends ExpressRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.express_list, "field 'express_list'");
    target.express_list = finder.castView(view, R.id.express_list, "field 'express_list'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'll_info'");
    target.ll_info = finder.castView(view, R.id.ll_info, "field 'll_info'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment's view fields are null, so any code that touches them later must
    // run only while the views are bound.
    target.express_list = null;
    target.ll_info = null;
  }
}
