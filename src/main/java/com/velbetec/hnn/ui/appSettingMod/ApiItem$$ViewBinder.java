/*
 * Finds the name label and check box of an ApiItem row by id and casts them into its two fields;
 * unbind clears both to null. findRequiredView throws if either id is missing from the row layout.
 */
package com.velbetec.hnn.ui.appSettingMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ApiItem$$ViewBinder<T extends com.velbetec.hnn.ui.appSettingMod.ApiItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.api_name, "field 'name'");
    target.name = finder.castView(view, R.id.api_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.api_select, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.api_select, "field 'checkBox'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.checkBox = null;
  }
}
