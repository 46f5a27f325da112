/*
 * Copies the single nameTv view of a QualityPlatformItem layout into its field on bind and nulls
 * it on unbind. A missing qualityColorFastness_name id, or a view there that is not a TextView,
 * makes bind fail.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityPlatformItem$$ViewBinder<T extends QualityPlatformItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qualityColorFastness_name, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.qualityColorFastness_name, "field 'nameTv'");
  }

  @Override
  public void unbind(T target) {
    target.nameTv = null;
  }
}
