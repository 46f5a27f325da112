/*
 * Connects a StallsListitem's widget fields to views in its list row layout and releases them.
 * bind resolves each id through the finder and casts it to the field's type. unbind nulls the same
 * eleven fields.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Auto-generated class for binding views and their data.
 */
public class StallsListitem$$ViewBinder<T extends StallsListitem> implements ButterKnife.ViewBinder<T> {

  /**
   * Bind the data into {@code target}'s view fields in event {@code source} using {@code finder} to
   * look up the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the field, if the row layout lacks an id, so every one of
    // these eleven ids must exist in it.
    View view;
    view = finder.findRequiredView(source, R.id.stalls_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.stalls_logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.stalls_title, "field 'stalls_title'");
    target.stalls_title = finder.castView(view, R.id.stalls_title, "field 'stalls_title'");
    view = finder.findRequiredView(source, R.id.stalls_business, "field 'stalls_business'");
    target.stalls_business = finder.castView(view, R.id.stalls_business, "field 'stalls_business'");
    // The tv_0x ids map to fields out of numeric order: tv_01 is service_replace, tv_02 is
    // service_entity, tv_03 is service_back and tv_04 is service_change.
    view = finder.findRequiredView(source, R.id.tv_01, "field 'service_replace'");
    target.service_replace = finder.castView(view, R.id.tv_01, "field 'service_replace'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'service_back'");
    target.service_back = finder.castView(view, R.id.tv_03, "field 'service_back'");
    view = finder.findRequiredView(source, R.id.tv_04, "field 'service_change'");
    target.service_change = finder.castView(view, R.id.tv_04, "field 'service_change'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'service_entity'");
    target.service_entity = finder.castView(view, R.id.tv_02, "field 'service_entity'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    // Two rank views are bound. StallsListitem uses iv_rank for the image badge of ranks 1 to 3
    // and tv_rank for the number of any other rank.
    view = finder.findRequiredView(source, R.id.iv_rank, "field 'ivRank'");
    target.ivRank = finder.castView(view, R.id.iv_rank, "field 'ivRank'");
  }

  /**
   * After this the item's widget fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.logo = null;
    target.stalls_title = null;
    target.stalls_business = null;
    target.service_replace = null;
    target.service_back = null;
    target.service_change = null;
    target.service_entity = null;
    target.tvAddress = null;
    target.iv = null;
    target.tvRank = null;
    target.ivRank = null;
  }
}
