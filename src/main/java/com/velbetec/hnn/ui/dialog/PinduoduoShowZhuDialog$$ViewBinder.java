/*
 * Copies four views from an inflated layout into the main-image dialog's fields: the picture, the
 * check mark, the bottom bar and the exit text. Bind fails if any id is absent. Unbind nulls the
 * same four fields, so the dialog holds no view references afterward.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PinduoduoShowZhuDialog$$ViewBinder<T extends PinduoduoShowZhuDialog> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");

    target.ivGou = finder.castView(finder.findRequiredView(source, R.id.iv_gou, "field 'ivGou'"), R.id.iv_gou, "field 'ivGou'");
    target.rlBottom = finder.castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");

    target.tv_tuichu = finder.castView(finder.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu'"), R.id.tv_tuichu, "field 'tv_tuichu'");


  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.ivPic = null;
    target.ivGou = null;
    target.rlBottom = null;
    target.tv_tuichu = null;

  }
}
