/*
 * Connects a StallsGridItem's widget fields to views in an inflated layout and releases them
 * again. bind looks up each id in source through the finder and casts it to the field's declared
 * type. unbind sets the same ten fields back to null, so the item's widgets must not be used
 * between unbind and the next bind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Auto-generated class for binding views and their data.
 */
public class StallsGridItem$$ViewBinder<T extends StallsGridItem> implements ButterKnife.ViewBinder<T> {

  /**
   * Bind the data into {@code target}'s view fields in event {@code source} using {@code finder} to
   * look up the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for every lookup. findRequiredView fails, naming the quoted
    // field, when the layout lacks an id, so a layout missing any of these ten ids cannot be
    // bound.
    View view;
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shop_name'");
    target.shop_name = finder.castView(view, R.id.shop_name, "field 'shop_name'");
    view = finder.findRequiredView(source, R.id.shop_address, "field 'shop_address'");
    target.shop_address = finder.castView(view, R.id.shop_address, "field 'shop_address'");
    view = finder.findRequiredView(source, R.id.shop_category, "field 'shop_category'");
    target.shop_category = finder.castView(view, R.id.shop_category, "field 'shop_category'");
    // Ids and field names do not line up by number: iv_01 is service_replace, iv_02 is
    // service_entity, iv_03 is service_back and iv_04 is service_change.
    view = finder.findRequiredView(source, R.id.iv_01, "field 'service_replace'");
    target.service_replace = finder.castView(view, R.id.iv_01, "field 'service_replace'");
    view = finder.findRequiredView(source, R.id.iv_03, "field 'service_back'");
    target.service_back = finder.castView(view, R.id.iv_03, "field 'service_back'");
    view = finder.findRequiredView(source, R.id.iv_04, "field 'service_change'");
    target.service_change = finder.castView(view, R.id.iv_04, "field 'service_change'");
    view = finder.findRequiredView(source, R.id.iv_02, "field 'service_entity'");
    target.service_entity = finder.castView(view, R.id.iv_02, "field 'service_entity'");
    view = finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'");
    target.ivShopLogo = finder.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
  }

  @Override public void unbind(T target) {
    target.shop_name = null;
    target.shop_address = null;
    target.shop_category = null;
    target.service_replace = null;
    target.service_back = null;
    target.service_change = null;
    target.service_entity = null;
    target.ivShopLogo = null;
    target.iv = null;
    target.tvRank = null;
  }
}
