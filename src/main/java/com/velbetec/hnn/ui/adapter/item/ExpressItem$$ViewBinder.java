/*
 * Binds ex_time, ex_num and ex_company of an ExpressItem and clears them in unbind. Each id is
 * required, so bind fails with the quoted field name if the layout lacks one.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExpressItem$$ViewBinder<T extends ExpressItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view ;
    view = finder.findRequiredView(source, R.id.ex_time, "field 'ex_time'");
    target.ex_time = finder.castView(view, R.id.ex_time, "field 'ex_time'");
    view = finder.findRequiredView(source, R.id.ex_num, "field 'ex_num'");
    target.ex_num = finder.castView(view, R.id.ex_num, "field 'ex_num'");
    view = finder.findRequiredView(source, R.id.ex_company, "field 'ex_company'");
    target.ex_company = finder.castView(view, R.id.ex_company, "field 'ex_company'");
  }

  /**
   * Only the item's references are cleared; the views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.ex_time = null;
    target.ex_num = null;
    target.ex_company = null;
  }
}
