/*
 * Connects the fragment's three view fields to views in its layout and releases them again. bind
 * looks up each view by id, failing with the quoted field description if it is absent, and casts
 * it to the field's type. unbind sets the same three fields to null.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SelectDrawbackFragment$$ViewBinder<T extends SelectDrawbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.settlement_btn, "field 'settlement_btn'");
    target.settlement_btn = finder.castView(view, R.id.settlement_btn, "field 'settlement_btn'");
    // The id here is cb_allselect, but it fills the field cb_select.
    view = finder.findRequiredView(source, R.id.cb_allselect, "field 'cb_select'");
    target.cb_select = finder.castView(view, R.id.cb_allselect, "field 'cb_select'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.settlement_btn = null;
    target.cb_select = null;
  }
}
