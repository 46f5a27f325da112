/*
 * Wires the withdrawal page's layout views into PerAlipayActivity's package-visible fields and
 * clears them again. bind looks up each of the ten views by resource ID in the given source, casts
 * it to the field's declared type and stores it. unbind nulls the same ten fields so the activity
 * stops holding the views. bind needs the layout already inflated, and a field added to one method
 * needs a matching line in the other.
 */
package com.velbetec.hnn.ui.paymentMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PerAlipayActivity$$ViewBinder<T extends PerAlipayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the ID is not in the layout. The
    // description names the field, not the ID, so 'img' is what an error for R.id.img_type would
    // show.
    view = finder.findRequiredView(source, R.id.rtl_defaultAccount, "field 'rtl_defaultAccount'");
    target.rtl_defaultAccount = finder.castView(view, R.id.rtl_defaultAccount, "field 'rtl_defaultAccount'");
    view = finder.findRequiredView(source, R.id.img_type, "field 'img'");
    target.img = finder.castView(view, R.id.img_type, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'account'");
    target.account = finder.castView(view, R.id.tv_account, "field 'account'");
    view = finder.findRequiredView(source, R.id.ed_paypass, "field 'ed_paypass'");
    target.ed_paypass = finder.castView(view, R.id.ed_paypass, "field 'ed_paypass'");
    view = finder.findRequiredView(source, R.id.ed_money, "field 'ed_money'");
    target.ed_money = finder.castView(view, R.id.ed_money, "field 'ed_money'");
    view = finder.findRequiredView(source, R.id.btn_withdrawals, "field 'btn_withdrawals'");
    target.btn_withdrawals = finder.castView(view, R.id.btn_withdrawals, "field 'btn_withdrawals'");
    view = finder.findRequiredView(source, R.id.tv_forgotPaw, "field 'tvForgotPaw'");
    target.tvForgotPaw = finder.castView(view, R.id.tv_forgotPaw, "field 'tvForgotPaw'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
  }

  @Override public void unbind(T target) {
    target.rtl_defaultAccount = null;
    target.img = null;
    target.name = null;
    target.account = null;
    target.ed_paypass = null;
    target.ed_money = null;
    target.btn_withdrawals = null;
    target.tvForgotPaw = null;
    target.tv_tip = null;
    target.tips = null;
  }
}
