/*
 * Wires the ten widget fields of EditAddressActivity to views found in source by id, and clears
 * them again. bind looks up each id with findRequiredView and casts the view to the field's type.
 * unbind sets every one of those fields back to null, so the activity no longer holds the views
 * after unbinding.
 */
package com.velbetec.hnn.ui.addressMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class EditAddressActivity$$ViewBinder<T extends com.velbetec.hnn.ui.addressMod.EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent from the layout, so bind stops at the first
    // missing view, and the quoted field name goes into that error message; castView throws the
    // same way when a view's class does not match the field's type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'name_edit'");
    target.name_edit = finder.castView(view, R.id.name_edit, "field 'name_edit'");
    view = finder.findRequiredView(source, R.id.mobile_edit, "field 'mobile_edit'");
    target.mobile_edit = finder.castView(view, R.id.mobile_edit, "field 'mobile_edit'");
    view = finder.findRequiredView(source, R.id.detail_edit, "field 'detail_edit'");
    target.detail_edit = finder.castView(view, R.id.detail_edit, "field 'detail_edit'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    // Here the id and the field name differ: R.id.cb fills cb_setDef, and the message text uses
    // the field name.
    view = finder.findRequiredView(source, R.id.cb, "field 'cb_setDef'");
    target.cb_setDef = finder.castView(view, R.id.cb, "field 'cb_setDef'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'");
    target.tv_province = finder.castView(view, R.id.tv_province, "field 'tv_province'");
    view = finder.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech'");
    target.ivSpeech = finder.castView(view, R.id.iv_speech, "field 'ivSpeech'");
    view = finder.findRequiredView(source, R.id.et_edit, "field 'etEdit'");
    target.etEdit = finder.castView(view, R.id.et_edit, "field 'etEdit'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the set of fields that bind filled, so a field added to bind needs a matching
    // line here.
    target.title = null;
    target.name_edit = null;
    target.mobile_edit = null;
    target.detail_edit = null;
    target.btnDelete = null;
    target.cb_setDef = null;
    target.tv_province = null;
    target.ivSpeech = null;
    target.etEdit = null;
    target.tv = null;
  }
}
