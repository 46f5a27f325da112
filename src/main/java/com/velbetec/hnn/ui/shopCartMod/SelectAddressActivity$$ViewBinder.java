/*
 * Looks up four views in the inflated source by resource id, casts each to its field's type and
 * assigns it to the matching field of a SelectAddressActivity. Unbind later sets the same four
 * fields back to null. The string passed with each id names the field in the error ButterKnife
 * raises when a view is missing.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
  }

  /**
   * Clearing the fields drops the activity's references to the views, so any code that reads them
   * after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.listView = null;
    target.btn = null;
    target.refresh = null;
  }
}
