/*
 * Connects the seven views of the camera layout to the package-private fields of CameraActivity
 * and releases them again. bind looks up each id with findRequiredView, which fails with the
 * quoted field description when the view is missing, then casts it to the field's declared type.
 * unbind sets the same seven fields back to null so the activity stops holding those views.
 */
package com.velbetec.hnn.camera;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CameraActivity$$ViewBinder<T extends CameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cameraSurfaceView, "field 'surface'");
    target.surface = finder.castView(view, R.id.cameraSurfaceView, "field 'surface'");
    view = finder.findRequiredView(source, R.id.take_picture, "field 'btn'");
    target.btn = finder.castView(view, R.id.take_picture, "field 'btn'");
    view = finder.findRequiredView(source, R.id.iv_light, "field 'light'");
    target.light = finder.castView(view, R.id.iv_light, "field 'light'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.iv_foot, "field 'foot'");
    target.foot = finder.castView(view, R.id.iv_foot, "field 'foot'");
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.iv_turn, "field 'ivTurn'");
    target.ivTurn = finder.castView(view, R.id.iv_turn, "field 'ivTurn'");
  }

  /**
   * Must clear exactly the fields that bind assigned; a field added to bind but not here keeps its
   * view after unbinding.
   */
  @Override public void unbind(T target) {
    target.surface = null;
    target.btn = null;
    target.light = null;
    target.back = null;
    target.foot = null;
    target.ivPicture = null;
    target.ivTurn = null;
  }
}
