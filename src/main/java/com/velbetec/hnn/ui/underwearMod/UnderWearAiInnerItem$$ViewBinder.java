/*
 * Copies views out of an inflated item layout into the eight view fields of an
 * UnderWearAiInnerItem, and clears them again. bind looks up each view by resource id through the
 * finder, which reports a required view that is missing, then casts it to the field's type. unbind
 * sets the same eight fields to null.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UnderWearAiInnerItem$$ViewBinder<T extends UnderWearAiInnerItem> implements ButterKnife.ViewBinder<T> {

    /**
     * Must run before initItemViews or onUpdateViews on the target, because both use these fields
     * without null checks. The quoted field names only label lookup or cast failures.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.backgroundImage = finder.castView((View) finder.findRequiredView(source, R.id.background_image, "field 'backgroundImage'"), R.id.background_image, "field 'backgroundImage'");
        target.item_rl = finder.castView((View) finder.findRequiredView(source, R.id.item_rl, "field 'item_rl'"), R.id.item_rl, "field 'item_rl'");
        target.goodsImageView1 = finder.castView((View) finder.findRequiredView(source, R.id.goods_image1, "field 'goodsImageView1'"), R.id.goods_image1, "field 'goodsImageView1'");
        target.goodsImageView2 = finder.castView((View) finder.findRequiredView(source, R.id.goods_image2, "field 'goodsImageView2'"), R.id.goods_image2, "field 'goodsImageView2'");
        target.goodsPrice1 = finder.castView((View) finder.findRequiredView(source, R.id.goods_price1, "field 'goodsPrice1'"), R.id.goods_price1, "field 'goodsPrice1'");
        target.goodsPrice2 = finder.castView((View) finder.findRequiredView(source, R.id.goods_price2, "field 'goodsPrice2'"), R.id.goods_price2, "field 'goodsPrice2'");
        target.image1Prams = finder.castView((View) finder.findRequiredView(source, R.id.image1_prams, "field 'image1Prams'"), R.id.image1_prams, "field 'image1Prams'");
        target.image2Prams = finder.castView((View) finder.findRequiredView(source, R.id.image2_prams, "field 'image2Prams'"), R.id.image2_prams, "field 'image2Prams'");
    }

    /**
     * After this, any later call on the target that touches these views throws a
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.backgroundImage = null;
        target.item_rl = null;
        target.goodsImageView1 = null;
        target.goodsImageView2 = null;
        target.goodsPrice1 = null;
        target.goodsPrice2 = null;
        target.image1Prams = null;
        target.image2Prams = null;
    }
}
