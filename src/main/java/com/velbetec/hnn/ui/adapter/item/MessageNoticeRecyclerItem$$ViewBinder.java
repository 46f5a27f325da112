/*
 * Gives a MessageNoticeRecyclerItem its title text, detail text, go-to-detail text and selection
 * checkbox by finding each id in the row and casting the view to the field's type; unbind clears
 * all four. Every lookup is required, so all four ids must exist in item_message_notice, the
 * layout that item returns, or bind stops with an error naming the field.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageNoticeRecyclerItem$$ViewBinder<T extends MessageNoticeRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_message_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_detail, "field 'mTvDetail'");
    target.mTvDetail = (TextView) finder.castView(view, R.id.tv_message_detail, "field 'mTvDetail'");
    view = finder.findRequiredView(source, R.id.tv_go_detail, "field 'mTvGoDetail'");
    target.mTvGoDetail = (TextView) finder.castView(view, R.id.tv_go_detail, "field 'mTvGoDetail'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = (CheckBox) finder.castView(view, R.id.cb, "field 'cb'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvDetail = null;
    target.mTvGoDetail = null;
    target.cb = null;
  }
}
