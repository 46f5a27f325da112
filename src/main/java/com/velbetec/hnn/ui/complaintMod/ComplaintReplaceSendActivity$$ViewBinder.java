/*
 * Connects the activity's annotated view fields to views found under a source. bind looks up each
 * required id, casts the view to the field's type and assigns it, and unbind sets the same nine
 * fields back to null. The activity can use these fields only after bind has run, and should not
 * use them after unbind.
 */
package com.velbetec.hnn.ui.complaintMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.AutoFlowLayout;

/**
 * Generic over T, so the same binder serves ComplaintReplaceSendActivity and any subclass of it.
 */
public class ComplaintReplaceSendActivity$$ViewBinder<T extends ComplaintReplaceSendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up a view that must exist and then casts it. The description string names
    // the field, so a lookup or cast error from the finder can say which binding failed.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_service_reason, "field 'tv_service_reason'");
    target.tv_service_reason = (TextView) finder.castView(view, R.id.tv_service_reason, "field 'tv_service_reason'");
    view = finder.findRequiredView(source, R.id.tv_input_yourphone, "field 'tv_input_yourphone'");
    target.tv_input_yourphone = (TextView) finder.castView(view, R.id.tv_input_yourphone, "field 'tv_input_yourphone'");
    view = finder.findRequiredView(source, R.id.afl_cotent, "field 'afl_cotent'");
    target.afl_cotent = (AutoFlowLayout) finder.castView(view, R.id.afl_cotent, "field 'afl_cotent'");
    view = finder.findRequiredView(source, R.id.et_replace_phone, "field 'et_replace_phone'");
    target.et_replace_phone = (EditText) finder.castView(view, R.id.et_replace_phone, "field 'et_replace_phone'");
    view = finder.findRequiredView(source, R.id.rl_submit, "field 'rl_submit'");
    target.rl_submit = (RelativeLayout) finder.castView(view, R.id.rl_submit, "field 'rl_submit'");
    // The layout id editText is bound to the field editTextaSuggest, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.editText, "field 'editTextaSuggest'");
    target.editTextaSuggest = (EditText) finder.castView(view, R.id.editText, "field 'editTextaSuggest'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rl_parent'");
    target.rl_parent = (RelativeLayout) finder.castView(view, R.id.rl_parent, "field 'rl_parent'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.tv_service_reason = null;
    target.tv_input_yourphone = null;
    target.afl_cotent = null;
    target.et_replace_phone = null;
    target.rl_submit = null;
    target.editTextaSuggest = null;
    target.recycler = null;
    target.rl_parent = null;
  }
}
