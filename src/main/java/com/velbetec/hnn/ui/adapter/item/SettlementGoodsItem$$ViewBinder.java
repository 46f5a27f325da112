/*
 * Finds the six views a SettlementGoodsItem shows, casts each to its field's type and assigns it,
 * then nulls them all on unbind. Every lookup requires its id to exist in the source hierarchy, so
 * the item's layout must contain each id listed here.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SettlementGoodsItem$$ViewBinder<T extends SettlementGoodsItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view by id and then casts it; the quoted field name appears in the
        // error if either step fails.
        view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
        target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
        view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
        target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_sku, "field 'tvSku'");
        target.tvSku = finder.castView(view, R.id.tv_sku, "field 'tvSku'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
        target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so the item must be bound again before its next
        // update.
        target.goodsTitle = null;
        target.goodsImg = null;
        target.tvPrice = null;
        target.tvSku = null;
        target.tvNum = null;
        target.tvUnit = null;
    }
}
