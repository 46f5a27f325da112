/*
 * Binds the widgets of a MiniImgFragmentItem row. bind looks up each view in the source by
 * resource id, casts it to the field's widget type and stores it on the target. unbind clears the
 * same seven fields so the target no longer holds any of the views. findRequiredView fails when an
 * id is absent from the inflated layout.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.CustomGridView;
import com.velbetec.hnn.R;

public class MiniImgFragmentItem$$ViewBinder<T extends MiniImgFragmentItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = (TextView) finder.castView(view, R.id.tv_user, "field 'tv_user'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // The ids R.id.gridview and R.id.gridView differ only in case. The lowercase one feeds
    // gridView and the camel-case one feeds gridView1, so swapping them would swap the two grids.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = (CustomGridView) finder.castView(view, R.id.gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = (TextView) finder.castView(view, R.id.tv_save, "field 'tv_save'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish'");
    target.tv_publish = (TextView) finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView1'");
    target.gridView1 = (CustomGridView) finder.castView(view, R.id.gridView, "field 'gridView1'");
    view = finder.findRequiredView(source, R.id.btn_span, "field 'btnSpan'");
    target.btnSpan = (ImageButton) finder.castView(view, R.id.btn_span, "field 'btnSpan'");
  }

  /**
   * Must null exactly the fields that bind assigns. A field added to bind but left out here would
   * keep its view alive after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tv_user = null;
    target.tv_time = null;
    target.gridView = null;
    target.tv_save = null;
    target.tv_publish = null;
    target.gridView1 = null;
    target.btnSpan = null;
  }
}
