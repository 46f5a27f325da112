/*
 * Connects the five views of a best-shop card to a BestShopItem and releases them. bind looks up
 * each id under source, casts it to the field's declared type (rounded image, circular image, two
 * texts and a RelativeLayout) and stores it. unbind nulls all five.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.CircleImageView;
import com.velbetec.hnn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BestShopItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.BestShopItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids and field names differ: iv_shop_pic fills riv, iv_shop_top fills civ, and rl fills
    // the header container.
    view = finder.findRequiredView(source, R.id.iv_shop_pic, "field 'riv'");
    target.riv = (RoundedImageView) finder.castView(view, R.id.iv_shop_pic, "field 'riv'");
    view = finder.findRequiredView(source, R.id.iv_shop_top, "field 'civ'");
    target.civ = (CircleImageView) finder.castView(view, R.id.iv_shop_top, "field 'civ'");
    view = finder.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle'");
    target.tvShopTitle = (TextView) finder.castView(view, R.id.tv_shop_title, "field 'tvShopTitle'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = (TextView) finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * After this the item must not touch these fields until it is bound again.
   */
  @Override
  public void unbind(T target) {
    target.riv = null;
    target.civ = null;
    target.tvShopTitle = null;
    target.tvShopAddress = null;
    target.rl = null;
  }
}
