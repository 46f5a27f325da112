/*
 * Looks up the seven views of one quality order row by id and stores them in
 * QualityListFragmentItem's fields. These are the package, time, number, status and price text
 * plus two action buttons, with tv_01 going to functionTvLeft and tv_02 to functionTvRight. If the
 * row layout lacks an id, the lookup fails and its message names the quoted field.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class QualityListFragmentItem$$ViewBinder<T extends QualityListFragmentItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_package, "field 'packageTv'");
    target.packageTv = finder.castView(view, R.id.tv_package, "field 'packageTv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.tv_time, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.tv_number_text, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number_text, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.tv_status, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'functionTvLeft'");
    target.functionTvLeft = finder.castView(view, R.id.tv_01, "field 'functionTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'functionTvRight'");
    target.functionTvRight = finder.castView(view, R.id.tv_02, "field 'functionTvRight'");
  }

  /**
   * Only the references are cleared; listeners set in onUpdateViews remain on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.packageTv = null;
    target.timeTv = null;
    target.numberTv = null;
    target.statusTv = null;
    target.priceTv = null;
    target.functionTvLeft = null;
    target.functionTvRight = null;
  }
}
