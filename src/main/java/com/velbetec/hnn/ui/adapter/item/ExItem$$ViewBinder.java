/*
 * Binds the five views of an ExItem and nulls them in unbind. The first three are cast to their
 * field types, while view and view_bottom go into plain View fields and are assigned as found.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExItem$$ViewBinder<T extends ExItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view ;
    view = finder.findRequiredView(source, R.id.iv_span, "field 'iv_span'");
    target.iv_span = finder.castView(view, R.id.iv_span, "field 'iv_span'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txt_content'");
    target.txt_content = finder.castView(view, R.id.txt_content, "field 'txt_content'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txt_time'");
    target.txt_time = finder.castView(view, R.id.txt_time, "field 'txt_time'");
    // No castView call is needed because mView is declared as View, but the lookup is still
    // required.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewLine'");
    target.mViewLine = view;
  }

  @Override public void unbind(T target) {
    target.iv_span = null;
    target.txt_content = null;
    target.txt_time = null;
    target.mView = null;
    target.mViewLine = null;
  }
}
