/*
 * Wires the quality home screen's five view fields to their layout views by id, and clears them
 * again. bind looks up each view in source, where the view must exist, then casts it to the
 * field's type. unbind nulls the same five fields, so the activity no longer holds the views.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityMainActivity$$ViewBinder<T extends com.velbetec.hnn.ui.qualityMod.QualityMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the id is absent from source, so a
    // layout without this view cannot bind.
    view = finder.findRequiredView(source, R.id.activity_qualitymain_homeImg, "field 'homeImg'");
    target.homeImg = finder.castView(view, R.id.activity_qualitymain_homeImg, "field 'homeImg'");
    view = finder.findRequiredView(source, R.id.select_qualityRL, "field 'selectRl'");
    target.selectRl = finder.castView(view, R.id.select_qualityRL, "field 'selectRl'");
    view = finder.findRequiredView(source, R.id.activity_qualitymain_rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_qualitymain_rv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.select_qualityinfoTv, "field 'qualityInfoTv'");
    target.qualityInfoTv = finder.castView(view, R.id.select_qualityinfoTv, "field 'qualityInfoTv'");
  }

  @Override
  public void unbind(T target) {
    target.homeImg = null;
    target.selectRl = null;
    target.recyclerView = null;
    target.title = null;
    target.qualityInfoTv = null;
  }
}
