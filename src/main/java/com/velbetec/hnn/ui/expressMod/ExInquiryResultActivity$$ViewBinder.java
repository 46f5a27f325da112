/*
 * Connects the nine view fields of the parcel-tracking result screen to views in its layout and
 * releases them again. bind looks up each required view by id and casts it to the field's type.
 * The quoted text names the field and is used when a view is missing. Several ids differ from
 * their field names: tv_express_state_detail feeds tvExState, ex_list feeds listView, content_view
 * feeds frameLayout, riv_express feeds mRivExpress and tv_daifa_copyorder feeds tvCope. unbind
 * nulls all nine fields, so the activity holds no view references after teardown.
 */
package com.velbetec.hnn.ui.expressMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExInquiryResultActivity$$ViewBinder<T extends ExInquiryResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ex_txt, "field 'ex_txt'");
    target.ex_txt = finder.castView(view, R.id.ex_txt, "field 'ex_txt'");
    view = finder.findRequiredView(source, R.id.tv_express_state_detail, "field 'tvExState'");
    target.tvExState = finder.castView(view, R.id.tv_express_state_detail, "field 'tvExState'");
    view = finder.findRequiredView(source, R.id.ex_company, "field 'ex_company'");
    target.ex_company = finder.castView(view, R.id.ex_company, "field 'ex_company'");
    view = finder.findRequiredView(source, R.id.ex_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.ex_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.content_view, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.riv_express, "field 'mRivExpress'");
    target.mRivExpress = finder.castView(view, R.id.riv_express, "field 'mRivExpress'");
    view = finder.findRequiredView(source, R.id.tv_daifa_copyorder, "field 'tvCope'");
    target.tvCope = finder.castView(view, R.id.tv_daifa_copyorder, "field 'tvCope'");
  }

  @Override
  public void unbind(T target) {
    target.ex_txt = null;
    target.tvExState = null;
    target.ex_company = null;
    target.listView = null;
    target.title = null;
    target.save = null;
    target.frameLayout = null;
    target.mRivExpress = null;
    target.tvCope = null;
  }
}
