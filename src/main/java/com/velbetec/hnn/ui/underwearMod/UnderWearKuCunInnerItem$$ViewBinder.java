/*
 * Connects the six views of an UnderWearKuCunInnerItem row to its fields and releases them. bind
 * resolves each id with findRequiredView, which fails naming the field if the row layout lacks it.
 * It then casts the view with castView and stores it straight into the target's non-private field.
 * unbind clears all six so the item drops its view references.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

@SuppressWarnings("unchecked")
public class UnderWearKuCunInnerItem$$ViewBinder<T extends com.velbetec.hnn.ui.underwearMod.UnderWearKuCunInnerItem>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id goods_image is stored in goodsImageView, so here the id and field names differ;
        // the quoted description names the field, not the id.
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.inner_item, "field 'innerItem'");
        target.innerItem = (ImageView) finder.castView(view, R.id.inner_item, "field 'innerItem'");
        view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImageView'");
        target.goodsImageView = (ImageView) finder.castView(view, R.id.goods_image, "field 'goodsImageView'");
        view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
        target.goodsTitle = (TextView) finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
        view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
        target.goodsPrice = (TextView) finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
        view = finder.findRequiredView(source, R.id.goods_collect, "field 'goodsCollect'");
        target.goodsCollect = (ImageView) finder.castView(view, R.id.goods_collect, "field 'goodsCollect'");
    }

    @Override
    public void unbind(T target) {
        target.rl = null;
        target.innerItem = null;
        target.goodsImageView = null;
        target.goodsTitle = null;
        target.goodsPrice = null;
        target.goodsCollect = null;
    }
}
