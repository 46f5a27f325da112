/*
 * Attaches the six view fields of a TeamServiceItem to views found by id under the source root,
 * and detaches them again. Each lookup pairs findRequiredView with castView, so a missing view or
 * one of another type makes bind fail at once, with the quoted field name in the error message.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class TeamServiceItem$$ViewBinder<T extends TeamServiceItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tvServiceName'");
    target.tvServiceName = finder.castView(view, R.id.tv_service_name, "field 'tvServiceName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_angency_support_refund, "field 'tvAngencySupportRefund'");
    target.tvAngencySupportRefund = finder.castView(view, R.id.tv_angency_support_refund, "field 'tvAngencySupportRefund'");
    view = finder.findRequiredView(source, R.id.tv_angency_nonsupport_refund, "field 'tvAngencyNonsupportRefund'");
    target.tvAngencyNonsupportRefund = finder.castView(view, R.id.tv_angency_nonsupport_refund, "field 'tvAngencyNonsupportRefund'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the six fields that bind set, so the item no longer holds the row's views.
    target.ivImage = null;
    target.tvServiceName = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAngencySupportRefund = null;
    target.tvAngencyNonsupportRefund = null;
  }
}
