/*
 * Binds the four annotated views of the titled header item and releases them. The field names
 * differ from the ids, so each description string names the field, for example 'tvHeader' for
 * tv_head_title, and appears only in Finder errors; unbind nulls each field.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeHeaderItem2$$ViewBinder<T extends HomeHeaderItem2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeader'");
    target.tvHeader = (TextView) finder.castView(view, R.id.tv_head_title, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.tv_head_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = (TextView) finder.castView(view, R.id.tv_head_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    // The ImageView field iv is bound to the iv_bg id.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv_bg, "field 'iv'");
  }

  @Override public void unbind(T target) {
    target.tvHeader = null;
    target.tvSubtitle = null;
    target.tvMore = null;
    target.iv = null;
  }
}
