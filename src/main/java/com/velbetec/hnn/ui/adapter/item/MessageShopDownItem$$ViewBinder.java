/*
 * Connects the views of one followed-shop row to a MessageShopDownItem: an avatar, three text
 * views and a nested list. bind finds each view by id in the source and casts it to the field's
 * type. unbind clears the same five fields.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageShopDownItem$$ViewBinder<T extends com.velbetec.hnn.ui.adapter.item.MessageShopDownItem> implements ButterKnife.ViewBinder<T> {
  /**
   * All five lookups are required, so the layout must contain every id, including the recyclerView
   * id used for the goods strip.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_message_shop_down, "field 'mCivMessageDownAvatar'");
    target.mCivMessageDownAvatar = finder.castView(view, R.id.civ_message_shop_down, "field 'mCivMessageDownAvatar'");
    view = finder.findRequiredView(source, R.id.tv_message_shop_down_title, "field 'mTvMessageDownTitle'");
    target.mTvMessageDownTitle = finder.castView(view, R.id.tv_message_shop_down_title, "field 'mTvMessageDownTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_shop_down_count, "field 'mTvMessageDownCount'");
    target.mTvMessageDownCount = finder.castView(view, R.id.tv_message_shop_down_count, "field 'mTvMessageDownCount'");
    view = finder.findRequiredView(source, R.id.tv_message_shop_down_shop, "field 'mTvMessageDownShop'");
    target.mTvMessageDownShop = finder.castView(view, R.id.tv_message_shop_down_shop, "field 'mTvMessageDownShop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Leaves the item with no view references; bind must run again before the fields are used.
   */
  @Override public void unbind(T target) {
    target.mCivMessageDownAvatar = null;
    target.mTvMessageDownTitle = null;
    target.mTvMessageDownCount = null;
    target.mTvMessageDownShop = null;
    target.mRecyclerView = null;
  }
}
