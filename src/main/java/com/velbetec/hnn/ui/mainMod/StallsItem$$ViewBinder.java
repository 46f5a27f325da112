package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Auto-generated class for binding views and their data.
 */
public class StallsItem$$ViewBinder<T extends StallsItem> implements ButterKnife.ViewBinder<T> {

  /**
   * Bind the data into {@code target}'s view fields in event {@code source} using {@code finder} to
   * look up the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the two fields of StallsItem; both ids are required in R.layout.item_stall.
    View view;
    view = finder.findRequiredView(source, R.id.stall_name, "field 'stallNameTv'");
    target.stallNameTv = finder.castView(view, R.id.stall_name, "field 'stallNameTv'");
    view = finder.findRequiredView(source, R.id.vip_iv, "field 'vipIv'");
    target.vipIv = finder.castView(view, R.id.vip_iv, "field 'vipIv'");
  }

  /**
   * Clears both fields so the item holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.stallNameTv = null;
    target.vipIv = null;
  }
}
