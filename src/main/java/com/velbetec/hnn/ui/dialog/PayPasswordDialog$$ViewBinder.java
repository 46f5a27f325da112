/*
 * Looks up the four views of PayPasswordDialog by id in the given source, casts them and assigns
 * them to its package-visible fields; unbind clears the fields again.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PayPasswordDialog$$ViewBinder<T extends PayPasswordDialog> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.et_pass, "field 'etPasswrod'");
    target.etPasswrod = finder.castView(view, R.id.et_pass, "field 'etPasswrod'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the dialog's view fields are null and any later use must allow for that.
    target.ivBack = null;
    target.etPasswrod = null;
    target.btnSubmit = null;
    target.tv = null;
  }
}
