/*
 * Connects the views of one new-shop row to a MessageShopUpNewItem: a circular avatar, a title, a
 * count, a shop link and the goods list. bind casts each required view into its field, and unbind
 * sets all five fields back to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageShopUpNewItem$$ViewBinder<T extends com.velbetec.hnn.ui.adapter.item.MessageShopUpNewItem> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field name if its id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_message_shop_up_new, "field 'mCivMessageUpNewAvatar'");
    target.mCivMessageUpNewAvatar = finder.castView(view, R.id.civ_message_shop_up_new, "field 'mCivMessageUpNewAvatar'");
    view = finder.findRequiredView(source, R.id.tv_message_shop_up_new_title, "field 'mTvMessageUpNewTitle'");
    target.mTvMessageUpNewTitle = finder.castView(view, R.id.tv_message_shop_up_new_title, "field 'mTvMessageUpNewTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_shop_up_new_count, "field 'mTvMessageUpNewCount'");
    target.mTvMessageUpNewCount = finder.castView(view, R.id.tv_message_shop_up_new_count, "field 'mTvMessageUpNewCount'");
    view = finder.findRequiredView(source, R.id.tv_message_shop_up_new_shop, "field 'mTvMessageUpNewShop'");
    target.mTvMessageUpNewShop = finder.castView(view, R.id.tv_message_shop_up_new_shop, "field 'mTvMessageUpNewShop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Clears the same five fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.mCivMessageUpNewAvatar = null;
    target.mTvMessageUpNewTitle = null;
    target.mTvMessageUpNewCount = null;
    target.mTvMessageUpNewShop = null;
    target.mRecyclerView = null;
  }
}
