/*
 * Injects UpdateInfoDialog's six views and wires its three click handlers: cancel, submit and the
 * content view each call the matching dialog method. Every click goes through
 * DebouncingOnClickListener, which drops repeated clicks that arrive before it re-enables itself
 * on the main thread. unbind nulls the fields but leaves the click listeners on the views.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbetec.hnn.R;

public class UpdateInfoDialog$$ViewBinder<T extends UpdateInfoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.et_value, "field 'etValue'");
    target.etValue = finder.castView(view, R.id.et_value, "field 'etValue'");
    // One lookup serves both the field and the listener. The description names both, so a
    // missing-id error mentions each of them.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The listener calls back through the target captured here, so the view keeps a reference to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView' and method 'onContentViewClicked'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the dialog's references to its views. The listeners attached in
    // bind stay in place.
    target.tvTitle = null;
    target.tvName = null;
    target.etValue = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.contentView = null;
  }
}
