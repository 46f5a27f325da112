/*
 * Binds the complaint screen's views into the activity's fields, and clears them again. bind looks
 * up each of the thirteen view ids in the source through the finder, requires each one to exist,
 * casts it to the field's declared type and stores it on the target. unbind nulls the same
 * thirteen fields. bind must run before the activity reads any of these fields, and after unbind
 * every one of them is null.
 */
package com.velbetec.hnn.ui.complaintMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The type bound on T ties this binder to ComplaintStaffActivity or a subclass, so the field
 * assignments below compile against that class's package-visible fields.
 */
public class ComplaintStaffActivity$$ViewBinder<T extends com.velbetec.hnn.ui.complaintMod.ComplaintStaffActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id with a required lookup and then casts it. The quoted field
    // description is the text ButterKnife puts in its exception when the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.tv_staff_people, "field 'tv_staff_people'");
    target.tv_staff_people = finder.castView(view, R.id.tv_staff_people, "field 'tv_staff_people'");
    view = finder.findRequiredView(source, R.id.tv_service_reason, "field 'tv_service_reason'");
    target.tv_service_reason = finder.castView(view, R.id.tv_service_reason, "field 'tv_service_reason'");
    view = finder.findRequiredView(source, R.id.tv_input_yourphone, "field 'tv_input_yourphone'");
    target.tv_input_yourphone = finder.castView(view, R.id.tv_input_yourphone, "field 'tv_input_yourphone'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rl_submit, "field 'rl_submit'");
    target.rl_submit = finder.castView(view, R.id.rl_submit, "field 'rl_submit'");
    view = finder.findRequiredView(source, R.id.tv_whotocomplaint, "field 'tv_whotocomplaint'");
    target.tv_whotocomplaint = finder.castView(view, R.id.tv_whotocomplaint, "field 'tv_whotocomplaint'");
    view = finder.findRequiredView(source, R.id.ll_whotocomplaint, "field 'll_whotocomplaint'");
    target.ll_whotocomplaint = finder.castView(view, R.id.ll_whotocomplaint, "field 'll_whotocomplaint'");
    view = finder.findRequiredView(source, R.id.afl_cotent, "field 'afl_cotent'");
    target.afl_cotent = finder.castView(view, R.id.afl_cotent, "field 'afl_cotent'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'et_reason'");
    target.et_reason = finder.castView(view, R.id.et_reason, "field 'et_reason'");
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rl_parent'");
    target.rl_parent = finder.castView(view, R.id.rl_parent, "field 'rl_parent'");
    view = finder.findRequiredView(source, R.id.tv_select_pic, "field 'tv_select_pic'");
    target.tv_select_pic = finder.castView(view, R.id.tv_select_pic, "field 'tv_select_pic'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order they were bound. Any field added to bind needs a
    // matching null here, or the target keeps a reference to that view after unbind.
    target.tv_staff_people = null;
    target.tv_service_reason = null;
    target.tv_input_yourphone = null;
    target.title = null;
    target.rl_submit = null;
    target.tv_whotocomplaint = null;
    target.ll_whotocomplaint = null;
    target.afl_cotent = null;
    target.et_phone = null;
    target.et_reason = null;
    target.rl_parent = null;
    target.tv_select_pic = null;
    target.recycler = null;
  }
}
