/*
 * Connects the two tab buttons and the title of the express screen to views in its layout and
 * releases them again. bind finds each required view by id and casts it to the field's type.
 * btn_left fills express_check and btn_right fills express_record. unbind nulls all three.
 */
package com.velbetec.hnn.ui.expressMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExpressActivity$$ViewBinder<T extends ExpressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'express_check'");
    target.express_check = finder.castView(view, R.id.btn_left, "field 'express_check'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'express_record'");
    target.express_record = finder.castView(view, R.id.btn_right, "field 'express_record'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.express_check = null;
    target.express_record = null;
    target.title = null;
  }
}
