/*
 * Binds the image, check mark, bottom layout and exit text of the detail dialog by id from the
 * source view, and clears them in unbind.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PinduoduoShowDetailDialog$$ViewBinder<T extends PinduoduoShowDetailDialog> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookups are required, so a missing id makes bind fail with the quoted field description;
    // castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.iv_gou, "field 'ivGou'");
    target.ivGou = finder.castView(view, R.id.iv_gou, "field 'ivGou'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu'");
    target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the dialog's references to its views after unbind.
    target.ivPic = null;
    target.ivGou = null;
    target.rlBottom = null;
    target.tvTuichu = null;
  }
}
