/*
 * Binds twelve views of the personal-info layout into the activity's package-visible fields and
 * clears them again. bind looks up each id in source as a required view, so a missing id fails at
 * bind time instead of leaving a null field, then casts it to the field's declared type. unbind
 * sets the same twelve fields back to null so the activity no longer holds the views. The last
 * argument of each lookup names the field for error messages, and the field tv_passManager is
 * filled from the id ll_passManager.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.CircleImageView;

public class PersonInfoMagActivity$$ViewBinder<T extends PersonInfoMagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
    view = finder.findRequiredView(source, R.id.ll_passManager, "field 'tv_passManager'");
    target.tv_passManager = finder.castView(view, R.id.ll_passManager, "field 'tv_passManager'");
    view = finder.findRequiredView(source, R.id.tv_accountBind, "field 'tv_accountBind'");
    target.tv_accountBind = finder.castView(view, R.id.tv_accountBind, "field 'tv_accountBind'");
    // header is declared as a plain View, so the found view is assigned directly and needs no
    // cast.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_mobile, "field 'llMobile'");
    target.llMobile = finder.castView(view, R.id.ll_mobile, "field 'llMobile'");
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQq'");
    target.llQq = finder.castView(view, R.id.ll_qq, "field 'llQq'");
    view = finder.findRequiredView(source, R.id.ll_wangwang, "field 'llWangwang'");
    target.llWangwang = finder.castView(view, R.id.ll_wangwang, "field 'llWangwang'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.tv_wangwang, "field 'tvWangwang'");
    target.tvWangwang = finder.castView(view, R.id.tv_wangwang, "field 'tvWangwang'");
  }

  /**
   * Call after bind once the views are no longer needed; it nulls every field that bind set, in
   * the same order.
   */
  @Override
  public void unbind(T target) {
    target.tvUsername = null;
    target.imgTop = null;
    target.tv_passManager = null;
    target.tv_accountBind = null;
    target.header = null;
    target.title = null;
    target.llMobile = null;
    target.llQq = null;
    target.llWangwang = null;
    target.tvMobile = null;
    target.tvQq = null;
    target.tvWangwang = null;
  }
}
