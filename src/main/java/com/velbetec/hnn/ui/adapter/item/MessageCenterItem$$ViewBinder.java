/*
 * Connects each @Bind field of a MessageCenterItem to its view in the inflated row. bind looks up
 * each id in source through the finder, casts the view to the field's type and stores it on the
 * target. unbind clears the same seven fields. bind has to run before the item's onSetViews or
 * onUpdateViews, since those read the fields without null checks.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.CircleImageView;

public class MessageCenterItem$$ViewBinder<T extends MessageCenterItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if an id is missing, the finder fails with a message naming the
    // field in the quoted description, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'mTvMessageTitle'");
    target.mTvMessageTitle = (TextView) finder.castView(view, R.id.tv_message_title, "field 'mTvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_express_date, "field 'mTvMessageDate'");
    target.mTvMessageDate = (TextView) finder.castView(view, R.id.tv_message_express_date, "field 'mTvMessageDate'");
    view = finder.findRequiredView(source, R.id.tv_message_express_detail, "field 'mTvMessageDetail'");
    target.mTvMessageDetail = (TextView) finder.castView(view, R.id.tv_message_express_detail, "field 'mTvMessageDetail'");
    view = finder.findRequiredView(source, R.id.tv_message_count, "field 'mTvMessageCount'");
    target.mTvMessageCount = (TextView) finder.castView(view, R.id.tv_message_count, "field 'mTvMessageCount'");
    view = finder.findRequiredView(source, R.id.rl_express, "field 'mRlItem'");
    target.mRlItem = (RelativeLayout) finder.castView(view, R.id.rl_express, "field 'mRlItem'");
    view = finder.findRequiredView(source, R.id.civ_message_express, "field 'mCivIcon'");
    target.mCivIcon = (CircleImageView) finder.castView(view, R.id.civ_message_express, "field 'mCivIcon'");
    // The divider is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mVLine'");
    target.mVLine = view;
  }

  /**
   * Clearing every field releases the row's views once the target is unbound; using the item after
   * this would hit null views.
   */
  @Override public void unbind(T target) {
    target.mTvMessageTitle = null;
    target.mTvMessageDate = null;
    target.mTvMessageDetail = null;
    target.mTvMessageCount = null;
    target.mRlItem = null;
    target.mCivIcon = null;
    target.mVLine = null;
  }
}
