/*
 * Binds the views of the goods row layout to HomeGoodsItem's fields by resource id and clears them
 * again. bind looks each id up with findRequiredView, which fails with the quoted field
 * description when the view is absent. castView then converts the view to the field's declared
 * type: the name, image, price and four service badge views. unbind nulls the same seven fields,
 * so the item keeps no references to a discarded row view.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeGoodsItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeGoodsItem> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter; each id is resolved independently against the source
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'title'");
    target.title = finder.castView(view, R.id.goods_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'image'");
    target.image = finder.castView(view, R.id.goods_img, "field 'image'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'price'");
    target.price = finder.castView(view, R.id.goods_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.service_replace, "field 'serviceReplace'");
    target.serviceReplace = finder.castView(view, R.id.service_replace, "field 'serviceReplace'");
    view = finder.findRequiredView(source, R.id.service_back, "field 'serviceBack'");
    target.serviceBack = finder.castView(view, R.id.service_back, "field 'serviceBack'");
    view = finder.findRequiredView(source, R.id.service_change, "field 'serviceChange'");
    target.serviceChange = finder.castView(view, R.id.service_change, "field 'serviceChange'");
    view = finder.findRequiredView(source, R.id.service_entity, "field 'serviceEntity'");
    target.serviceEntity = finder.castView(view, R.id.service_entity, "field 'serviceEntity'");
  }

  /**
   * Must mirror bind field for field so no bound view stays referenced after unbinding.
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
