/*
 * Sets and clears the single rounded-image field of a MessageShopUpNewRivItem, found by a required
 * id lookup.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageShopUpNewRivItem$$ViewBinder<T extends com.velbetec.hnn.ui.adapter.item.MessageShopUpNewRivItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_message_detail_a, "field 'mRoundedImageView'");
    target.mRoundedImageView = finder.castView(view, R.id.riv_message_detail_a, "field 'mRoundedImageView'");
  }

  @Override public void unbind(T target) {
    target.mRoundedImageView = null;
  }
}
