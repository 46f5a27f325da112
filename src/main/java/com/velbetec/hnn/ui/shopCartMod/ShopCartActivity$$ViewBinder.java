/*
 * Looks up each view the shopping cart screen needs by its resource id, casts it to its widget
 * type and stores it in the matching field of the target activity. unbind sets the same eleven
 * fields back to null, so the two method bodies must list the same fields.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.AutoScrollTextView;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

/**
 * The type bound T is the cart activity or a subclass, so the package-private fields written below
 * must exist on it with compatible widget types.
 */
public class ShopCartActivity$$ViewBinder<T extends com.velbetec.hnn.ui.shopCartMod.ShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is a required lookup: if the layout has no view with this id, binding fails, and
    // the quoted text names the field in the error message.
    view = (View) finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn'");
    target.delete_btn = (Button) finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
    view = (View) finder.findRequiredView(source, R.id.settlement_btn, "field 'settlement_btn'");
    target.settlement_btn = (Button) finder.castView(view, R.id.settlement_btn, "field 'settlement_btn'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.cb_allselect, "field 'cb_allselect'");
    target.cb_allselect = (CheckBox) finder.castView(view, R.id.cb_allselect, "field 'cb_allselect'");
    view = (View) finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = (TextView) finder.castView(view, R.id.total_money, "field 'total_money'");
    view = (View) finder.findRequiredView(source, R.id.ll_total, "field 'll_total'");
    target.ll_total = (LinearLayout) finder.castView(view, R.id.ll_total, "field 'll_total'");
    // The quoted description names the Java field (refresh), not the id (ptr_pull_lv_to_refresh);
    // the same holds for tvTips and tv_tip below.
    view = (View) finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    view = (View) finder.findRequiredView(source, R.id.ll_function, "field 'll_function'");
    target.ll_function = (RelativeLayout) finder.castView(view, R.id.ll_function, "field 'll_function'");
    view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTips'");
    target.tvTips = (AutoScrollTextView) finder.castView(view, R.id.tv_tip, "field 'tvTips'");
  }

  /**
   * Nulling each field drops the activity's references to its views; a field added to bind must
   * also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.delete_btn = null;
    target.settlement_btn = null;
    target.listView = null;
    target.title = null;
    target.cb_allselect = null;
    target.total_money = null;
    target.ll_total = null;
    target.refresh = null;
    target.ll_function = null;
    target.ll = null;
    target.tvTips = null;
  }
}
