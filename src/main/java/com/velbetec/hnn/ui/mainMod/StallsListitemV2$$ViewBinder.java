/*
 * Connects a StallsListitemV2's widget fields to views in its layout and releases them; the fields
 * include a rounded logo, a star container and four service layouts. bind resolves each id through
 * the finder and casts it to the field's type. unbind nulls the same ten fields.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Auto-generated class for binding views and their data.
 */
public class StallsListitemV2$$ViewBinder<T extends StallsListitemV2> implements ButterKnife.ViewBinder<T> {

  /**
   * Bind the data into {@code target}'s view fields in event {@code source} using {@code finder} to
   * look up the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the field, when an id is missing. castView needs each view to
    // match its field's type, such as RoundedImageView for stalls_logo and LinearLayout for
    // ll_star and ll_01 to ll_04.
    View view;
    view = finder.findRequiredView(source, R.id.stalls_logo, "field 'stallsLogo'");
    target.stallsLogo = finder.castView(view, R.id.stalls_logo, "field 'stallsLogo'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.stalls_title, "field 'stallsTitle'");
    target.stallsTitle = finder.castView(view, R.id.stalls_title, "field 'stallsTitle'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'llStar'");
    target.llStar = finder.castView(view, R.id.ll_star, "field 'llStar'");
    view = finder.findRequiredView(source, R.id.stalls_business, "field 'stallsBusiness'");
    target.stallsBusiness = finder.castView(view, R.id.stalls_business, "field 'stallsBusiness'");
    // Service layouts pair as follows: ll_01 is service_replace, ll_02 is service_entity, ll_03 is
    // service_back and ll_04 is service_change.
    view = finder.findRequiredView(source, R.id.ll_01, "field 'service_replace'");
    target.service_replace = finder.castView(view, R.id.ll_01, "field 'service_replace'");
    view = finder.findRequiredView(source, R.id.ll_02, "field 'service_entity'");
    target.service_entity = finder.castView(view, R.id.ll_02, "field 'service_entity'");
    view = finder.findRequiredView(source, R.id.ll_03, "field 'service_back'");
    target.service_back = finder.castView(view, R.id.ll_03, "field 'service_back'");
    view = finder.findRequiredView(source, R.id.ll_04, "field 'service_change'");
    target.service_change = finder.castView(view, R.id.ll_04, "field 'service_change'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  /**
   * Afterwards the fields stay null until the next bind, llStar included, whose star children
   * onUpdateViews rebuilds.
   */
  @Override public void unbind(T target) {
    target.stallsLogo = null;
    target.iv = null;
    target.stallsTitle = null;
    target.llStar = null;
    target.stallsBusiness = null;
    target.service_replace = null;
    target.service_entity = null;
    target.service_back = null;
    target.service_change = null;
    target.tvAddress = null;
  }
}
