/*
 * Wires a MessageHnnNoticeItem's date text, title text and rounded image to the views with
 * matching ids in the row, casting each to its field type, and sets the three fields back to null
 * in unbind. The ids are the same ones MessageHnnInformationItem binds, because both items inflate
 * the item_message_hnn layout.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageHnnNoticeItem$$ViewBinder<T extends MessageHnnNoticeItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_hnn_date, "field 'mTvMessageHnnDate'");
    target.mTvMessageHnnDate = (TextView) finder.castView(view, R.id.tv_message_hnn_date, "field 'mTvMessageHnnDate'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'mTvMessageHnnTitle'");
    target.mTvMessageHnnTitle = (TextView) finder.castView(view, R.id.tv_message_title, "field 'mTvMessageHnnTitle'");
    view = finder.findRequiredView(source, R.id.riv_message_hnn, "field 'mRivMessageHnn'");
    target.mRivMessageHnn = (RoundedImageView) finder.castView(view, R.id.riv_message_hnn, "field 'mRivMessageHnn'");
  }

  @Override public void unbind(T target) {
    target.mTvMessageHnnDate = null;
    target.mTvMessageHnnTitle = null;
    target.mRivMessageHnn = null;
  }
}
