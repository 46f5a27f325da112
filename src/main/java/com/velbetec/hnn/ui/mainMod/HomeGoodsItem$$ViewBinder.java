package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeGoodsItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeGoodsItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'title'");
    target.title = finder.castView(view, R.id.goods_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'image'");
    target.image = finder.castView(view, R.id.goods_img, "field 'image'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'price'");
    target.price = finder.castView(view, R.id.goods_price, "field 'price'");
    // The quoted labels 'sr', 'sb', 'sc' and 'se' are only the text of the missing-view error. The
    // binding still targets serviceReplace, serviceBack, serviceChange and serviceEntity.
    view = finder.findRequiredView(source, R.id.service_replace, "field 'sr'");
    target.serviceReplace = finder.castView(view, R.id.service_replace, "field 'sr'");
    view = finder.findRequiredView(source, R.id.service_back, "field 'sb'");
    target.serviceBack = finder.castView(view, R.id.service_back, "field 'sb'");
    view = finder.findRequiredView(source, R.id.service_change, "field 'sc'");
    target.serviceChange = finder.castView(view, R.id.service_change, "field 'sc'");
    view = finder.findRequiredView(source, R.id.service_entity, "field 'se'");
    target.serviceEntity = finder.castView(view, R.id.service_entity, "field 'se'");
  }

  /**
   * Clears all seven bound views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.image = null;
    target.price = null;
    target.serviceReplace = null;
    target.serviceBack = null;
    target.serviceChange = null;
    target.serviceEntity = null;
  }
}
