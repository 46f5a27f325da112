/*
 * Attaches the fifteen views PaymentItem reads to its fields by resource id, and detaches them
 * again. bind looks up each id under source with findRequiredView, which fails on the first id the
 * layout lacks. It then casts each view to the field's declared type. unbind nulls the same fields
 * so the item stops holding on to the views.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.CustomListView;
import com.velbetec.hnn.R;

public class PaymentItem$$ViewBinder<T extends PaymentItem> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name is only the text used in the error when a lookup or cast fails; the one
   * local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_team, "field 'tvTeam'");
    target.tvTeam = finder.castView(view, R.id.tv_team, "field 'tvTeam'");
    // team_goods is cast into a CustomListView field, so the layout must use that widget at this
    // id.
    view = finder.findRequiredView(source, R.id.team_goods, "field 'teamGoods'");
    target.teamGoods = finder.castView(view, R.id.team_goods, "field 'teamGoods'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    view = finder.findRequiredView(source, R.id.tv_shipping_fee, "field 'tvShippingFee'");
    target.tvShippingFee = finder.castView(view, R.id.tv_shipping_fee, "field 'tvShippingFee'");
    view = finder.findRequiredView(source, R.id.tv_team_fee, "field 'tvTeamFee'");
    target.tvTeamFee = finder.castView(view, R.id.tv_team_fee, "field 'tvTeamFee'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_service_fee, "field 'tvServiceFee'");
    target.tvServiceFee = finder.castView(view, R.id.tv_service_fee, "field 'tvServiceFee'");
    view = finder.findRequiredView(source, R.id.tv_coupon_fee, "field 'tvCouponFee'");
    target.tvCouponFee = finder.castView(view, R.id.tv_coupon_fee, "field 'tvCouponFee'");
    view = finder.findRequiredView(source, R.id.tv_coupon_name, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, R.id.tv_coupon_name, "field 'tvCouponName'");
    // These four LinearLayout rows are the click targets PaymentItem wires for shipping (ll01),
    // services (ll02), coupon (ll03) and the send-first tip (ll00).
    view = finder.findRequiredView(source, R.id.ll_01, "field 'll01'");
    target.ll01 = finder.castView(view, R.id.ll_01, "field 'll01'");
    view = finder.findRequiredView(source, R.id.ll_02, "field 'll02'");
    target.ll02 = finder.castView(view, R.id.ll_02, "field 'll02'");
    view = finder.findRequiredView(source, R.id.ll_03, "field 'll03'");
    target.ll03 = finder.castView(view, R.id.ll_03, "field 'll03'");
    view = finder.findRequiredView(source, R.id.ll_00, "field 'll00'");
    target.ll00 = finder.castView(view, R.id.ll_00, "field 'll00'");
    // The field name and the id differ here, so search by tv_shipping_fahuo when tracing this view
    // in layouts.
    view = finder.findRequiredView(source, R.id.tv_shipping_fahuo, "field 'tvFahuo'");
    target.tvFahuo = finder.castView(view, R.id.tv_shipping_fahuo, "field 'tvFahuo'");
  }

  /**
   * Clears fields in the same order bind set them; any field added to bind needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.tvTeam = null;
    target.teamGoods = null;
    target.tvTotalFee = null;
    target.tvShippingFee = null;
    target.tvTeamFee = null;
    target.tvMessage = null;
    target.tvTotalNum = null;
    target.tvServiceFee = null;
    target.tvCouponFee = null;
    target.tvCouponName = null;
    target.ll01 = null;
    target.ll02 = null;
    target.ll03 = null;
    target.ll00 = null;
    target.tvFahuo = null;
  }
}
