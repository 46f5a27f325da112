/*
 * Connects the binding activity's two tab buttons, toolbar and title view to its layout, and
 * releases them. bind finds each required id and casts it to the field type. unbind nulls all four
 * fields.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BindingAccountActivtiy$$ViewBinder<T extends com.velbetec.hnn.ui.loginAndRegMod.BindingAccountActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the field description when an id is absent from the activity
    // layout.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = finder.castView(view, R.id.btn_left, "field 'btn_left'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.btn_left = null;
    target.btn_right = null;
    target.toolbar = null;
    target.title = null;
  }
}
