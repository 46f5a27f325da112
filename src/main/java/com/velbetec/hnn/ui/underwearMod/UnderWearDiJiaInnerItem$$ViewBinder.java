/*
 * Binds the image and price views of an UnderWearDiJiaInnerItem by resource id, casting each to
 * its field type. unbind sets both fields to null, after which binding data to that target would
 * throw.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UnderWearDiJiaInnerItem$$ViewBinder<T extends UnderWearDiJiaInnerItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.goodsImageView = finder.castView((View) finder.findRequiredView(source, R.id.goods_img, "field 'goodsImageView'"), R.id.goods_img, "field 'goodsImageView'");
        target.goodsPrice = finder.castView((View) finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
    }

    @Override
    public void unbind(T target) {
        target.goodsImageView = null;
        target.goodsPrice = null;
    }
}
