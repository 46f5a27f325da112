/*
 * Copies views from an inflated shop cart layout into the view fields of a ShopCartFragment, and
 * later clears those fields again. bind() looks up each view by its resource id through the Finder
 * and casts it to its field's type before storing it. unbind() sets the same 21 fields back to
 * null. The two methods must list the same fields: a field that bind() sets but unbind() leaves
 * alone keeps its view after unbinding.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.AutoScrollTextView;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

/**
 * T may be ShopCartFragment or a subclass, so one binder serves every fragment that inherits these
 * package-visible fields.
 */
public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to castView.
    View view;
    // The quoted "field '...'" text names the target field, so a view missing from the layout or
    // of the wrong type is reported by field name rather than by raw id.
    view = (View) finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn'");
    target.delete_btn = (Button) finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
    view = (View) finder.findRequiredView(source, R.id.settlement_btn, "field 'settlement_btn'");
    target.settlement_btn = (Button) finder.castView(view, R.id.settlement_btn, "field 'settlement_btn'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.btn_function, "field 'btn_function'");
    target.btn_function = (Button) finder.castView(view, R.id.btn_function, "field 'btn_function'");
    view = (View) finder.findRequiredView(source, R.id.cb_allselect, "field 'cb_allselect'");
    target.cb_allselect = (CheckBox) finder.castView(view, R.id.cb_allselect, "field 'cb_allselect'");
    view = (View) finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = (TextView) finder.castView(view, R.id.total_money, "field 'total_money'");
    view = (View) finder.findRequiredView(source, R.id.ll_total, "field 'll_total'");
    target.ll_total = (LinearLayout) finder.castView(view, R.id.ll_total, "field 'll_total'");
    // The field name differs from the id here (refresh versus ptr_pull_lv_to_refresh), and the
    // description string follows the field, not the id; the same holds for frameLayout, tvTips,
    // mStatusBar, mIbMsg, ivDot and identitySwitchLL below.
    view = (View) finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    view = (View) finder.findRequiredView(source, R.id.ll_function, "field 'll_function'");
    target.ll_function = (RelativeLayout) finder.castView(view, R.id.ll_function, "field 'll_function'");
    view = (View) finder.findRequiredView(source, R.id.content_view, "field 'frameLayout'");
    target.frameLayout = (FrameLayout) finder.castView(view, R.id.content_view, "field 'frameLayout'");
    view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTips'");
    target.tvTips = (AutoScrollTextView) finder.castView(view, R.id.tv_tip, "field 'tvTips'");
    view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'mStatusBar'");
    // No castView step here because the field is declared as a plain View, so the found view is
    // stored as is; daifaButtonView and dainaButtonView below are handled the same way.
    target.mStatusBar = view;
    view = (View) finder.findRequiredView(source, R.id.ib_message, "field 'mIbMsg'");
    target.mIbMsg = (ImageButton) finder.castView(view, R.id.ib_message, "field 'mIbMsg'");
    view = (View) finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
    target.ivDot = (ImageView) finder.castView(view, R.id.iv_dot, "field 'ivDot'");
    view = (View) finder.findRequiredView(source, R.id.identity_switch_ll, "field 'identitySwitchLL'");
    target.identitySwitchLL = (LinearLayout) finder.castView(view, R.id.identity_switch_ll, "field 'identitySwitchLL'");
    view = (View) finder.findRequiredView(source, R.id.daifa_tv, "field 'daifaTv'");
    target.daifaTv = (TextView) finder.castView(view, R.id.daifa_tv, "field 'daifaTv'");
    view = (View) finder.findRequiredView(source, R.id.daina_tv, "field 'dainaTv'");
    target.dainaTv = (TextView) finder.castView(view, R.id.daina_tv, "field 'dainaTv'");
    view = (View) finder.findRequiredView(source, R.id.daifa_button_view, "field 'daifaButtonView'");
    target.daifaButtonView = view;
    view = (View) finder.findRequiredView(source, R.id.daina_button_view, "field 'dainaButtonView'");
    target.dainaButtonView = view;
  }

  /**
   * Drops every reference that bind() stored, so the fragment no longer holds this view hierarchy.
   * After this call any code in the fragment that touches these fields sees null, so it must not
   * run until bind() has been called again.
   */
  @Override
  public void unbind(T target) {
    target.delete_btn = null;
    target.settlement_btn = null;
    target.listView = null;
    target.title = null;
    target.btn_function = null;
    target.cb_allselect = null;
    target.total_money = null;
    target.ll_total = null;
    target.refresh = null;
    target.ll_function = null;
    target.frameLayout = null;
    target.ll = null;
    target.tvTips = null;
    target.mStatusBar = null;
    target.mIbMsg = null;
    target.ivDot = null;
    target.identitySwitchLL = null;
    target.daifaTv = null;
    target.dainaTv = null;
    target.daifaButtonView = null;
    target.dainaButtonView = null;
  }
}
