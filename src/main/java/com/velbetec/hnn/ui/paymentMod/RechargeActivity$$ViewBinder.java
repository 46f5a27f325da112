/*
 * Binds RechargeActivity's six view fields from the inflated layout and nulls them again in
 * unbind. Each lookup fails with its quoted description if the ID is absent. bind and unbind must
 * cover the same fields.
 */
package com.velbetec.hnn.ui.paymentMod;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The resource ID is btn_recharge, while the field and its description use btn_rechange. The
    // description only labels the field in lookup errors.
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btn_rechange'");
    target.btn_rechange = finder.castView(view, R.id.btn_recharge, "field 'btn_rechange'");
    // weipay and alipay are bound as CheckBoxes, which RechargeActivity keeps mutually exclusive.
    view = finder.findRequiredView(source, R.id.weipay, "field 'weiPay'");
    target.weiPay = finder.castView(view, R.id.weipay, "field 'weiPay'");
    view = finder.findRequiredView(source, R.id.alipay, "field 'aliPay'");
    target.aliPay = finder.castView(view, R.id.alipay, "field 'aliPay'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
    target.et_money = finder.castView(view, R.id.et_money, "field 'et_money'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
  }

  @Override public void unbind(T target) {
    target.btn_rechange = null;
    target.weiPay = null;
    target.aliPay = null;
    target.et_money = null;
    target.txtMoney = null;
    target.tips = null;
  }
}
