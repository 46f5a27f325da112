/*
 * Connects the result screen's avatar, username text and login button to its layout, and releases
 * them. bind finds and casts each required view; unbind nulls all three.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CheckAccountResultActivity$$ViewBinder<T extends com.velbetec.hnn.ui.loginAndRegMod.CheckAccountResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The iv_userhead view must cast to the field's CircleImageView type, or castView fails.
    view = finder.findRequiredView(source, R.id.iv_userhead, "field 'ivUserHead'");
    target.ivUserHead = finder.castView(view, R.id.iv_userhead, "field 'ivUserHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
  }

  @Override
  public void unbind(T target) {
    target.ivUserHead = null;
    target.tvUsername = null;
    target.btnLogin = null;
  }
}
