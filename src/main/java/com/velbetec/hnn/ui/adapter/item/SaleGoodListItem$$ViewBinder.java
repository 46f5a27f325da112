/*
 * Binds the ten views of a SaleGoodListItem row: for each id the ButterKnife finder locates the
 * view inside source, casts it to the declared widget type and assigns it to the matching
 * package-private field of target. unbind nulls all ten fields, dropping the item's references to
 * the row's views, so the item must not be updated again until it is bound again.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SaleGoodListItem$$ViewBinder<T extends SaleGoodListItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout lacking any of these ids makes bind fail with the
    // quoted field name instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_salename, "field 'tvSalename'");
    target.tvSalename = (TextView) finder.castView(view, R.id.tv_salename, "field 'tvSalename'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = (ImageView) finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscount = (TextView) finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (LinearLayout) finder.castView(view, R.id.root, "field 'root'");
  }

  /**
   * Fields are cleared in the same order they were bound; any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.rl = null;
    target.title = null;
    target.tvSalename = null;
    target.price = null;
    target.tvNum = null;
    target.iv = null;
    target.tvAddress = null;
    target.logo = null;
    target.tvDiscount = null;
    target.root = null;
  }
}
