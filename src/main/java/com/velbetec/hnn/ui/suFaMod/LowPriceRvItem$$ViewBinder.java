/*
 * ButterKnife binder for LowPriceRvItem. bind finds four required views in source by id (the
 * image, the price text, the buy text and the card) and stores each, cast to its type, in the
 * matching field. unbind sets all four fields back to null.
 */
package com.velbetec.hnn.ui.suFaMod;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class LowPriceRvItem$$ViewBinder<T extends LowPriceRvItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids makes binding fail at that
    // view, before the later fields are assigned.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.<ImageView>castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.<TextView>castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.<CardView>castView(view, R.id.card_view, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.cardView = null;
  }
}
