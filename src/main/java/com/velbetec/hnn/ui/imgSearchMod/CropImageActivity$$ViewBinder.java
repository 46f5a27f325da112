/*
 * Wires the crop screen's three views into CropImageActivity's fields by resource id and clears
 * them on unbind. findRequiredView fails, quoting the given field name, when a view is absent, so
 * the layout must contain crop_view, tv_submit and tv_cancel.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CropImageActivity$$ViewBinder<T extends CropImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.crop_view, "field 'cropView'");
    target.cropView = finder.castView(view, R.id.crop_view, "field 'cropView'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
  }

  /**
   * Nulling the fields lets later callbacks detect an unbound screen, as the cropView null check
   * in the image load listener does.
   */
  @Override public void unbind(T target) {
    target.cropView = null;
    target.tvSubmit = null;
    target.tvCancel = null;
  }
}
