/*
 * Fills eight fields of the shipping-info form from its layout by resource id. They are the
 * shipping company and tracking number inputs, the contact name and phone inputs, the tip label,
 * the company choice button, the submit button and the title. unbind releases them again.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DrawbackInfoActivity$$ViewBinder<T extends com.velbetec.hnn.ui.drawbackMod.DrawbackInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent. castView then
    // converts to the declared field type, so a widget of another class fails here instead of at
    // first use.
    view = finder.findRequiredView(source, R.id.et_shipping_name, "field 'exName'");
    target.exName = finder.castView(view, R.id.et_shipping_name, "field 'exName'");
    view = finder.findRequiredView(source, R.id.et_shipping_no, "field 'exSn'");
    target.exSn = finder.castView(view, R.id.et_shipping_no, "field 'exSn'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.btn_choice, "field 'btn_choice'");
    target.btn_choice = finder.castView(view, R.id.btn_choice, "field 'btn_choice'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_contact_name, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.et_contact_name, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.et_contact_num, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_contact_num, "field 'etPhone'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the view references; the activity must not read these fields after
    // unbind.
    target.exName = null;
    target.exSn = null;
    target.tips = null;
    target.btn_choice = null;
    target.btnSubmit = null;
    target.title = null;
    target.etContact = null;
    target.etPhone = null;
  }
}
