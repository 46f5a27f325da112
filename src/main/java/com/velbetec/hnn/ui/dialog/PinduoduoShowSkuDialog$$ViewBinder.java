/*
 * Copies the SKU dialog's picture view and its two text views from an inflated layout into the
 * dialog's package-visible fields, and nulls the same three fields on unbind. Each lookup is
 * required, so a layout missing any of the three ids fails during bind instead of leaving a field
 * null.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PinduoduoShowSkuDialog$$ViewBinder<T extends PinduoduoShowSkuDialog> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    target.tv_tuichu= finder.castView(finder.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu'"), R.id.tv_tuichu, "field 'tv_tuichu'");
    target.tv_shanchu= finder.castView(finder.findRequiredView(source, R.id.tv_shanchu, "field 'tv_shanchu'"), R.id.tv_shanchu, "field 'tv_shanchu'");

  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
    target.tv_tuichu=null;
    target.tv_shanchu=null;
  }
}
