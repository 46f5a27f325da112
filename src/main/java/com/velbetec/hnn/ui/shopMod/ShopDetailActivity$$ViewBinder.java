/*
 * Looks up the ten views the shop screen uses by id in the given source and assigns each one to
 * the activity field of the same name; unbind nulls the same ten fields. Every lookup is required,
 * so a layout that lacks any of these ids fails at bind time with the field name in the message.
 */
package com.velbetec.hnn.ui.shopMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView assigns each view to the field's declared type, so an id whose view has a different
    // type fails here, during binding.
    target.appBar = finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");
    target.ivShopLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'"), R.id.iv_shop_logo, "field 'ivShopLogo'");
    target.tvShopName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopCategory = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_category, "field 'tvShopCategory'"), R.id.tv_shop_category, "field 'tvShopCategory'");
    target.tvShopAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'"), R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_count, "field 'tvShopCount'"), R.id.tv_shop_count, "field 'tvShopCount'");
    target.tvCollect = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'"), R.id.tv_collect, "field 'tvCollect'");
    target.tvShare = finder.castView((View) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'");
    target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, these fields are null, so any later use of these views from the activity meets
    // null.
    target.appBar = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopCategory = null;
    target.tvShopAddress = null;
    target.tvShopCount = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
