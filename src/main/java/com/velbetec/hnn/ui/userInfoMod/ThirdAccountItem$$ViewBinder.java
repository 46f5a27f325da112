/*
 * Fills ThirdAccountItem's three view fields from the item layout and clears them again. bind
 * requires each id (iv_logo, tv_nick, btn_unbind) to exist in source and casts it to the field
 * type, so a layout missing one fails at bind time. unbind sets all three fields back to null.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ThirdAccountItem$$ViewBinder<T extends ThirdAccountItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind'");
    target.btnUnbind = finder.castView(view, R.id.btn_unbind, "field 'btnUnbind'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvNick = null;
    target.btnUnbind = null;
  }
}
