/*
 * Binds the three views of FeedbackActivity2 by id. bind looks up each required view in the source
 * and casts it into the matching target field. unbind nulls the same three fields.
 */
package com.velbetec.hnn.ui.feedbackMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class FeedbackActivity2$$ViewBinder<T extends FeedbackActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Clears exactly the fields that bind set, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.sure = null;
    target.tvContent = null;
    target.title = null;
  }
}
