/*
 * Copies the five views of a PicLookActivity layout into the activity's fields and clears them
 * again: bind looks up each id through the ButterKnife finder and casts the view where needed, and
 * unbind nulls every reference.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PicLookActivity$$ViewBinder<T extends PicLookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an id is absent, so the layout must
    // contain all five ids.
    view = finder.findRequiredView(source, R.id.pic_look_view, "field 'pic_look_view'");
    target.pic_look_view = finder.castView(view, R.id.pic_look_view, "field 'pic_look_view'");
    view = finder.findRequiredView(source, R.id.down_img, "field 'down_img'");
    target.down_img = finder.castView(view, R.id.down_img, "field 'down_img'");
    view = finder.findRequiredView(source, R.id.pic_num, "field 'pic_num'");
    target.pic_num = finder.castView(view, R.id.pic_num, "field 'pic_num'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The spacer is kept as a plain View, so no cast is needed.
    target.view = view;
  }

  @Override
  public void unbind(T target) {
    // The activity's view fields must not be used after unbind.
    target.pic_look_view = null;
    target.down_img = null;
    target.pic_num = null;
    target.back = null;
    target.view = null;
  }
}
