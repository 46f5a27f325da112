/*
 * Connects the ten LinearLayout fields of HomeActionItem2 to the views with matching ids and
 * releases them again. bind must run before the item touches any of those fields, and unbind
 * leaves every one of them null.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Sits in the same package as HomeActionItem2 because it writes that class's package-private
 * fields directly; T may also be a subclass.
 */
public class HomeActionItem2$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeActionItem2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line follows one pattern: findRequiredView looks the id up in source and throws with
    // the quoted field name if it is absent, then castView casts the view to the field's type,
    // LinearLayout here, and fails with the same name if the type differs.
    target.my_order = finder.castView((View) finder.findRequiredView(source, R.id.my_order, "field 'my_order'"), R.id.my_order, "field 'my_order'");
    target.bt_style_goods = finder.castView((View) finder.findRequiredView(source, R.id.bt_style_goods, "field 'bt_style_goods'"), R.id.bt_style_goods, "field 'bt_style_goods'");
    target.new_style_day = finder.castView((View) finder.findRequiredView(source, R.id.new_style_day, "field 'new_style_day'"), R.id.new_style_day, "field 'new_style_day'");
    target.ranking_list = finder.castView((View) finder.findRequiredView(source, R.id.ranking_list, "field 'ranking_list'"), R.id.ranking_list, "field 'ranking_list'");
    target.scene_area = finder.castView((View) finder.findRequiredView(source, R.id.scene_area, "field 'scene_area'"), R.id.scene_area, "field 'scene_area'");
    target.end_clearance = finder.castView((View) finder.findRequiredView(source, R.id.end_clearance, "field 'end_clearance'"), R.id.end_clearance, "field 'end_clearance'");
    target.weituku = finder.castView((View) finder.findRequiredView(source, R.id.weituku, "field 'weituku'"), R.id.weituku, "field 'weituku'");
    target.guanzhushangxin = finder.castView((View) finder.findRequiredView(source, R.id.guanzhushangxin, "field 'guanzhushangxin'"), R.id.guanzhushangxin, "field 'guanzhushangxin'");
    target.wuliuchaxun = finder.castView((View) finder.findRequiredView(source, R.id.wuliuchaxun, "field 'wuliuchaxun'"), R.id.wuliuchaxun, "field 'wuliuchaxun'");
    target.yitushoukuan = finder.castView((View) finder.findRequiredView(source, R.id.yitushoukuan, "field 'yitushoukuan'"), R.id.yitushoukuan, "field 'yitushoukuan'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the item's hold on the view tree once it is released.
    target.my_order = null;
    target.bt_style_goods = null;
    target.new_style_day = null;
    target.ranking_list = null;
    target.scene_area = null;
    target.end_clearance = null;
    target.weituku = null;
    target.guanzhushangxin = null;
    target.wuliuchaxun = null;
    target.yitushoukuan = null;
  }
}
