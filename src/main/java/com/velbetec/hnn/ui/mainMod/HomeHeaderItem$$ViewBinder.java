/*
 * Wires the header item's five annotated view fields to views in its inflated layout and releases
 * them again. bind looks up each id through the Finder, which fails when a required view is
 * absent, then casts the view to the field's type. unbind nulls every field so the item no longer
 * holds those views.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeHeaderItem$$ViewBinder<T extends HomeHeaderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the Finder's error message when the id is missing or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.rlt_root, "field 'rlt_root'");
    target.rlt_root = (RelativeLayout) finder.castView(view, R.id.rlt_root, "field 'rlt_root'");
    view = finder.findRequiredView(source, R.id.tv_header, "field 'tv_header'");
    target.tv_header = (TextView) finder.castView(view, R.id.tv_header, "field 'tv_header'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
    target.iv_header = (ImageView) finder.castView(view, R.id.iv_header, "field 'iv_header'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'll_header'");
    target.ll_header = (LinearLayout) finder.castView(view, R.id.ll_header, "field 'll_header'");
    view = finder.findRequiredView(source, R.id.iv_background, "field 'iv_background'");
    target.iv_background = (ImageView) finder.castView(view, R.id.iv_background, "field 'iv_background'");
  }

  @Override public void unbind(T target) {
    target.rlt_root = null;
    target.tv_header = null;
    target.iv_header = null;
    target.ll_header = null;
    target.iv_background = null;
  }
}
