/*
 * Connects the four LinearLayout fields ll01 to ll04 of HomeActionItem3 to the ids ll_01 to ll_04,
 * and clears them all in unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeActionItem3$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeActionItem3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id or a view that is not a LinearLayout makes binding throw, naming the field in
    // the message.
    target.ll01 = finder.castView((View) finder.findRequiredView(source, R.id.ll_01, "field 'll01'"), R.id.ll_01, "field 'll01'");
    target.ll02 = finder.castView((View) finder.findRequiredView(source, R.id.ll_02, "field 'll02'"), R.id.ll_02, "field 'll02'");
    target.ll03 = finder.castView((View) finder.findRequiredView(source, R.id.ll_03, "field 'll03'"), R.id.ll_03, "field 'll03'");
    target.ll04 = finder.castView((View) finder.findRequiredView(source, R.id.ll_04, "field 'll04'"), R.id.ll_04, "field 'll04'");
  }

  @Override
  public void unbind(T target) {
    target.ll01 = null;
    target.ll02 = null;
    target.ll03 = null;
    target.ll04 = null;
  }
}
