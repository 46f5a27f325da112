/*
 * Binds each view field of SellerInfoActivity to its view in the inflated layout, and clears those
 * fields again on unbind. bind runs one find-then-cast pair per field, so every listed id must
 * exist in the source with a compatible view type. unbind nulls the same sixteen fields, so the
 * activity stops holding references to its views.
 */
package com.velbetec.hnn.ui.shopMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * T is bounded by SellerInfoActivity so the binder can assign that activity's package-private
 * fields directly from the same package.
 */
public class SellerInfoActivity$$ViewBinder<T extends SellerInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent. castView
   * fails the same way when the view's type does not match the field's declared type; for example,
   * R.id.ll_level must be a LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup, and each find-then-cast pair stands alone,
    // so the order of the pairs does not matter.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.tv_enableTmc, "field 'tvEnableTmc'");
    target.tvEnableTmc = finder.castView(view, R.id.tv_enableTmc, "field 'tvEnableTmc'");
    view = finder.findRequiredView(source, R.id.tv_leimu, "field 'tvLeimu'");
    target.tvLeimu = finder.castView(view, R.id.tv_leimu, "field 'tvLeimu'");
    view = finder.findRequiredView(source, R.id.ll_level, "field 'llLevel'");
    target.llLevel = finder.castView(view, R.id.ll_level, "field 'llLevel'");
    view = finder.findRequiredView(source, R.id.tv_lackRate, "field 'tvLackRate'");
    target.tvLackRate = finder.castView(view, R.id.tv_lackRate, "field 'tvLackRate'");
    view = finder.findRequiredView(source, R.id.tv_returnRate, "field 'tvReturnRate'");
    target.tvReturnRate = finder.castView(view, R.id.tv_returnRate, "field 'tvReturnRate'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.tv_wangwang, "field 'tvWangwang'");
    target.tvWangwang = finder.castView(view, R.id.tv_wangwang, "field 'tvWangwang'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.tv_qqGroup, "field 'tvQqGroup'");
    target.tvQqGroup = finder.castView(view, R.id.tv_qqGroup, "field 'tvQqGroup'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The two table rows are bound as whole rows so the activity can hide a rate label together
    // with its value.
    view = finder.findRequiredView(source, R.id.tr_lackRate, "field 'tr_lackRate'");
    target.tr_lackRate = finder.castView(view, R.id.tr_lackRate, "field 'tr_lackRate'");
    view = finder.findRequiredView(source, R.id.tr_returnRate, "field 'tr_returnRate'");
    target.tr_returnRate = finder.castView(view, R.id.tr_returnRate, "field 'tr_returnRate'");
  }

  /**
   * Nulls exactly the set of fields that bind assigned; a field added to bind without a matching
   * line here stays referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvShopname = null;
    target.tvEnableTmc = null;
    target.tvLeimu = null;
    target.llLevel = null;
    target.tvLackRate = null;
    target.tvReturnRate = null;
    target.tvMobile = null;
    target.btnCall = null;
    target.tvWangwang = null;
    target.tvWeixin = null;
    target.tvQq = null;
    target.tvQqGroup = null;
    target.tvAddress = null;
    target.tr_lackRate = null;
    target.tr_returnRate = null;
  }
}
