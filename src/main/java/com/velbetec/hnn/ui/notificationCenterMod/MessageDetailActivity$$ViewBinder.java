/*
 * Binds four views of the message detail layout to MessageDetailActivity: the time and content
 * text views, the details button and the centred title. Each lookup is required, so a missing id
 * stops binding with an error naming the field. unbind clears all four fields so the activity no
 * longer references those views.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.btn_details, "field 'btnDetails'");
    target.btnDetails = finder.castView(view, R.id.btn_details, "field 'btnDetails'");
    view = finder.findRequiredView(source, R.id.center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.center_title, "field 'centerTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvContent = null;
    target.btnDetails = null;
    target.centerTitle = null;
  }
}
