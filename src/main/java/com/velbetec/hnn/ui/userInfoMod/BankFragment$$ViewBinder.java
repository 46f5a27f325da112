/*
 * Connects BankFragment's seven view fields to the views in its layout and later lets go of them.
 * bind finds each view by its resource id in the given source and casts it into the matching
 * field. unbind sets the same seven fields back to null, so the two methods must change together
 * whenever a field is added or removed.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BankFragment$$ViewBinder<T extends BankFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here with an
   * error naming the field from the description string, rather than leaving a null field to fail
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'");
    target.ed_name = finder.castView(view, R.id.ed_name, "field 'ed_name'");
    view = finder.findRequiredView(source, R.id.tv_bankName, "field 'tv_bankName'");
    target.tv_bankName = finder.castView(view, R.id.tv_bankName, "field 'tv_bankName'");
    view = finder.findRequiredView(source, R.id.ed_account, "field 'ed_account'");
    target.ed_account = finder.castView(view, R.id.ed_account, "field 'ed_account'");
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'text_tip'");
    target.text_tip = finder.castView(view, R.id.text_tip, "field 'text_tip'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_formatBank, "field 'tv_formatBank'");
    target.tv_formatBank = finder.castView(view, R.id.tv_formatBank, "field 'tv_formatBank'");
  }

  /**
   * Clearing every reference means the fragment no longer holds its views once they are released.
   */
  @Override public void unbind(T target) {
    target.ed_name = null;
    target.tv_bankName = null;
    target.ed_account = null;
    target.save_btn = null;
    target.text_tip = null;
    target.checkbox = null;
    target.tv_formatBank = null;
  }
}
