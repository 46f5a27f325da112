/*
 * Connects ShopCartPropDialog's view fields to the views of a given source. bind looks up each id,
 * requires that view to be present, casts it to the field's type and assigns it. unbind sets the
 * same eleven fields back to null so the dialog stops holding its views. ButterKnife.bind in the
 * dialog's onCreate runs bind, so the fields can be used only after that call.
 */
package com.velbetec.hnn.ui.dialog;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShopCartPropDialog$$ViewBinder<T extends ShopCartPropDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'"), R.id.goods_img, "field 'goodsImg'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.price, "field 'tvPrice'"), R.id.price, "field 'tvPrice'");
        target.tvSku = finder.castView(finder.findRequiredView(source, R.id.sku, "field 'tvSku'"), R.id.sku, "field 'tvSku'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.llWhole = finder.castView(finder.findRequiredView(source, R.id.ll_whole, "field 'llWhole'"), R.id.ll_whole, "field 'llWhole'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.ivClose = finder.castView(finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'");
        target.tv = finder.castView(finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
        target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        target.rl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
        // content is the only field assigned without castView, because it is declared as a plain
        // View.
        target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        // This list mirrors bind one field at a time, so a field added to bind needs a matching
        // null here.
        target.goodsImg = null;
        target.tvPrice = null;
        target.tvSku = null;
        target.listView = null;
        target.llWhole = null;
        target.ll = null;
        target.ivClose = null;
        target.tv = null;
        target.btnSubmit = null;
        target.rl = null;
        target.content = null;
    }
}
