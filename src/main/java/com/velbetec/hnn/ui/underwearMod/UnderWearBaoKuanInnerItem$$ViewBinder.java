/*
 * Binds the five views of an UnderWearBaoKuanInnerItem. It finds each by resource id through the
 * finder, which reports a missing required view, and casts it to the field type. unbind sets all
 * five fields back to null, after which onUpdateViews on that target would throw.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UnderWearBaoKuanInnerItem$$ViewBinder<T extends UnderWearBaoKuanInnerItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted names only label failures. The field and id pairs must stay in step with the
        // item's @Bind annotations.
        target.goodsImageView = finder.castView((View) finder.findRequiredView(source, R.id.goods_img, "field 'goodsImageView'"), R.id.goods_img, "field 'goodsImageView'");
        target.goodsTitle = finder.castView((View) finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'"), R.id.goods_title, "field 'goodsTitle'");
        target.soldGoods = finder.castView((View) finder.findRequiredView(source, R.id.sold_goods, "field 'soldGoods'"), R.id.sold_goods, "field 'soldGoods'");
        target.goodsPrice = finder.castView((View) finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
        target.item_rl = finder.castView((View) finder.findRequiredView(source, R.id.item_rl, "field 'item_rl'"), R.id.item_rl, "field 'item_rl'");
    }

    @Override
    public void unbind(T target) {
        target.goodsImageView = null;
        target.goodsTitle = null;
        target.soldGoods = null;
        target.goodsPrice = null;
        target.item_rl = null;
    }
}
