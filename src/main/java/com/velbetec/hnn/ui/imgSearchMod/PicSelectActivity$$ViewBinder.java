/*
 * Copies the four views of the picture-choice layout into PicSelectActivity's fields and clears
 * them again. bind looks each view up by id as a required view and casts it to Button or
 * LinearLayout; unbind sets the same four fields to null.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PicSelectActivity$$ViewBinder<T extends PicSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The pop_layout root goes into the field named layout; any missing id makes binding fail with
   * an error naming the field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btn_take_photo'");
    target.btn_take_photo = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btn_take_photo'");
    view = finder.findRequiredView(source, R.id.btn_pick_photo, "field 'btn_pick_photo'");
    target.btn_pick_photo = (Button) finder.castView(view, R.id.btn_pick_photo, "field 'btn_pick_photo'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view = finder.findRequiredView(source, R.id.pop_layout, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.pop_layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.btn_take_photo = null;
    target.btn_pick_photo = null;
    target.btn_cancel = null;
    target.layout = null;
  }
}
