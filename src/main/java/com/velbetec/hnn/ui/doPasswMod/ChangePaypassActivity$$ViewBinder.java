/*
 * Connects each view field of ChangePaypassActivity to a view in its layout. bind looks up each id
 * in source with findRequiredView and casts the result with castView, giving the field name for
 * error messages. unbind sets the same eight fields back to null, so the activity stops holding
 * those views.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ChangePaypassActivity$$ViewBinder<T extends com.velbetec.hnn.ui.doPasswMod.ChangePaypassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_old_paw, "field 'etOldPaw'");
    target.etOldPaw = (EditText) finder.castView(view, R.id.et_old_paw, "field 'etOldPaw'");
    view = finder.findRequiredView(source, R.id.et_new_paw, "field 'etNewPaw'");
    target.etNewPaw = (EditText) finder.castView(view, R.id.et_new_paw, "field 'etNewPaw'");
    view = finder.findRequiredView(source, R.id.et_new_paw_again, "field 'etNewPawAgain'");
    target.etNewPawAgain = (EditText) finder.castView(view, R.id.et_new_paw_again, "field 'etNewPawAgain'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.tv_old_error, "field 'mTvErrorOld'");
    target.mTvErrorOld = (TextView) finder.castView(view, R.id.tv_old_error, "field 'mTvErrorOld'");
    view = finder.findRequiredView(source, R.id.tv_new_error, "field 'mTvErrorNew'");
    target.mTvErrorNew = (TextView) finder.castView(view, R.id.tv_new_error, "field 'mTvErrorNew'");
    // The id til is bound to the field ll and cast to LinearLayout; castView reports a mismatch if
    // the layout puts that id on another view type.
    view = finder.findRequiredView(source, R.id.til, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.til, "field 'll'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so a bound view must not be used again until bind
    // runs.
    target.etOldPaw = null;
    target.etNewPaw = null;
    target.etNewPawAgain = null;
    target.btn = null;
    target.mTvErrorOld = null;
    target.mTvErrorNew = null;
    target.ll = null;
    target.mTitle = null;
  }
}
