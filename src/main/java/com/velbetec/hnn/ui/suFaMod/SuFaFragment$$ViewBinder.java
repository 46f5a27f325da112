/*
 * Binds the list, its frame and the back-to-top button by id into the fragment's fields, and
 * clears all three on unbind. Each view is required, so a missing id fails at bind time.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SuFaFragment$$ViewBinder<T extends SuFaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field rv is filled from the rv_frag id, not from an id of the same name.
    target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv_frag, "field 'rv'"), R.id.rv_frag, "field 'rv'");
    target.rl = finder.castView((View) finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
    target.btn_up = finder.castView((View) finder.findRequiredView(source, R.id.btn_up, "field 'btn_up'"), R.id.btn_up, "field 'btn_up'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.rl = null;
    target.btn_up = null;
  }
}
