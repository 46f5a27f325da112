/*
 * Connects the views of one message row to the fields of a MessageRecyclerItem, and later clears
 * them. bind looks up eight views by resource id in the given source and casts each one to its
 * field's declared type. unbind sets those same eight fields back to null, so bind must run before
 * the item reads any of them.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageRecyclerItem$$ViewBinder<T extends com.velbetec.hnn.ui.adapter.item.MessageRecyclerItem> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails with the quoted field description if the id is
   * missing, so the row layout must hold all eight ids. One local is reused for each lookup before
   * it is cast into the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_state, "field 'mTvExpressState'");
    target.mTvExpressState = finder.castView(view, R.id.tv_message_state, "field 'mTvExpressState'");
    view = finder.findRequiredView(source, R.id.tv_message_express, "field 'mTvExpress'");
    target.mTvExpress = finder.castView(view, R.id.tv_message_express, "field 'mTvExpress'");
    view = finder.findRequiredView(source, R.id.tv_message_express_title, "field 'mTvExpressTitle'");
    target.mTvExpressTitle = finder.castView(view, R.id.tv_message_express_title, "field 'mTvExpressTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_express_count, "field 'mTvExpressCount'");
    target.mTvExpressCount = finder.castView(view, R.id.tv_message_express_count, "field 'mTvExpressCount'");
    view = finder.findRequiredView(source, R.id.tv_message_express_number, "field 'mTvExpressNumber'");
    target.mTvExpressNumber = finder.castView(view, R.id.tv_message_express_number, "field 'mTvExpressNumber'");
    view = finder.findRequiredView(source, R.id.riv_message_express, "field 'mRivMessageExpress'");
    target.mRivMessageExpress = finder.castView(view, R.id.riv_message_express, "field 'mRivMessageExpress'");
    view = finder.findRequiredView(source, R.id.rl, "field 'mRlContent'");
    target.mRlContent = finder.castView(view, R.id.rl, "field 'mRlContent'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
  }

  /**
   * Drops the item's references to the row's views; the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvExpressState = null;
    target.mTvExpress = null;
    target.mTvExpressTitle = null;
    target.mTvExpressCount = null;
    target.mTvExpressNumber = null;
    target.mRivMessageExpress = null;
    target.mRlContent = null;
    target.cb = null;
  }
}
