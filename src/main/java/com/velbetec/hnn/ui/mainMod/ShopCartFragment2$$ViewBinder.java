/*
 * Wires each view field of the cart fragment to its view in the layout when bind is called, and
 * sets the same fields back to null in unbind. Every lookup goes through findRequiredView, so a
 * layout lacking any listed id makes bind fail instead of leaving a field null. castView then
 * converts the found view to the field's declared type. The quoted field names are used only in
 * those failure messages.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShopCartFragment2$$ViewBinder<T extends ShopCartFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and field names do not always match: ib_back fills backIB, content_view fills
    // frameLayout, tab fills tabLayout and viewpager fills viewPager. The description string
    // always names the field, not the id.
    view = finder.findRequiredView(source, R.id.settlement_btn, "field 'settlement_btn'");
    target.settlement_btn = finder.castView(view, R.id.settlement_btn, "field 'settlement_btn'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'backIB'");
    target.backIB = finder.castView(view, R.id.ib_back, "field 'backIB'");
    view = finder.findRequiredView(source, R.id.btn_function, "field 'btn_function'");
    target.btn_function = finder.castView(view, R.id.btn_function, "field 'btn_function'");
    view = finder.findRequiredView(source, R.id.cb_allselect, "field 'cb_allselect'");
    target.cb_allselect = finder.castView(view, R.id.cb_allselect, "field 'cb_allselect'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.ll_total, "field 'll_total'");
    target.ll_total = finder.castView(view, R.id.ll_total, "field 'll_total'");
    view = finder.findRequiredView(source, R.id.ll_function, "field 'll_function'");
    target.ll_function = finder.castView(view, R.id.ll_function, "field 'll_function'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.content_view, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tip, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'mStatusBar'");
    // The status bar placeholder is declared as a plain View, so it is assigned without a cast.
    target.mStatusBar = view;
    view = finder.findRequiredView(source, R.id.ib_message, "field 'mIbMsg'");
    target.mIbMsg = finder.castView(view, R.id.ib_message, "field 'mIbMsg'");
    view = finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
    target.ivDot = finder.castView(view, R.id.iv_dot, "field 'ivDot'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  /**
   * Clears every field that bind filled, so the target keeps no references to those views once
   * unbound. Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.settlement_btn = null;
    target.title = null;
    target.backIB = null;
    target.btn_function = null;
    target.cb_allselect = null;
    target.total_money = null;
    target.ll_total = null;
    target.ll_function = null;
    target.frameLayout = null;
    target.ll = null;
    target.tvTips = null;
    target.mStatusBar = null;
    target.mIbMsg = null;
    target.ivDot = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
