/*
 * Binds the twelve view fields of SellerInfoActivity_back to ids in its layout, and nulls them on
 * unbind. Each field is found and type-checked in turn, so a missing id or a mismatched view type
 * stops binding with an error naming that field.
 */
package com.velbetec.hnn.ui.shopMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Typed on SellerInfoActivity_back so it can assign that class's package-private fields from the
 * same package.
 */
public class SellerInfoActivity_back$$ViewBinder<T extends SellerInfoActivity_back> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");
    target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
    // castView checks the view against the field's declared type, so the view with id iv_logo must
    // be a CircleImageView.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_stall_name, "field 'tv_stall_name'");
    target.tv_stall_name = finder.castView(view, R.id.tv_stall_name, "field 'tv_stall_name'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tv_business'");
    target.tv_business = finder.castView(view, R.id.tv_business, "field 'tv_business'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'");
    target.tv_mobile = finder.castView(view, R.id.tv_mobile, "field 'tv_mobile'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq'");
    target.tv_qq = finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
    view = finder.findRequiredView(source, R.id.tv_qqGroup, "field 'tv_qqGroup'");
    target.tv_qqGroup = finder.castView(view, R.id.tv_qqGroup, "field 'tv_qqGroup'");
    view = finder.findRequiredView(source, R.id.tv_wangwang, "field 'tv_wangwang'");
    target.tv_wangwang = finder.castView(view, R.id.tv_wangwang, "field 'tv_wangwang'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tv_weixin'");
    target.tv_weixin = finder.castView(view, R.id.tv_weixin, "field 'tv_weixin'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    // btn_call is bound here but only gets its click listener later, from the activity's
    // initListener.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btn_call'");
    target.btn_call = finder.castView(view, R.id.btn_call, "field 'btn_call'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Clears exactly the fields that bind assigned, releasing the activity's references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.iv_vip = null;
    target.iv_logo = null;
    target.tv_stall_name = null;
    target.tv_business = null;
    target.tv_mobile = null;
    target.tv_qq = null;
    target.tv_qqGroup = null;
    target.tv_wangwang = null;
    target.tv_weixin = null;
    target.tv_address = null;
    target.btn_call = null;
    target.title = null;
  }
}
