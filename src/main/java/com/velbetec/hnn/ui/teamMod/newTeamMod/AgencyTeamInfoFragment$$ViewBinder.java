/*
 * Connects the seven view fields of AgencyTeamInfoFragment to views in the inflated layout, and
 * releases them again. bind looks up each id in the source with findRequiredView and casts the
 * result to the field's type. A missing id, or a view of another class, therefore fails at bind
 * time with a message naming the field. unbind sets the same seven fields to null, and after that
 * the fragment must not touch them.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AgencyTeamInfoFragment$$ViewBinder<T extends com.velbetec.hnn.ui.teamMod.newTeamMod.AgencyTeamInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_angency_team_detail, "field 'tv_angency_team_descr'");
    target.tv_angency_team_descr = (TextView) finder.castView(view, R.id.tv_angency_team_detail, "field 'tv_angency_team_descr'");
    view = finder.findRequiredView(source, R.id.tv_angency_time, "field 'tv_angency_team_time'");
    target.tv_angency_team_time = (TextView) finder.castView(view, R.id.tv_angency_time, "field 'tv_angency_team_time'");
    view = finder.findRequiredView(source, R.id.tv_angency_address, "field 'tv_angency_team_addr'");
    target.tv_angency_team_addr = (TextView) finder.castView(view, R.id.tv_angency_address, "field 'tv_angency_team_addr'");
    // The mobile number field is bound to the tv_service_name id, not to an id that carries its
    // own name.
    view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tv_angency_mobile'");
    target.tv_angency_mobile = (TextView) finder.castView(view, R.id.tv_service_name, "field 'tv_angency_mobile'");
    view = finder.findRequiredView(source, R.id.tv_angency_qq, "field 'tv_angency_qq'");
    target.tv_angency_qq = (TextView) finder.castView(view, R.id.tv_angency_qq, "field 'tv_angency_qq'");
    view = finder.findRequiredView(source, R.id.tv_angency_ww, "field 'tv_angency_wangwang'");
    target.tv_angency_wangwang = (TextView) finder.castView(view, R.id.tv_angency_ww, "field 'tv_angency_wangwang'");
    // The dial control is cast to ImageView, so the layout's view for this id must be one.
    view = finder.findRequiredView(source, R.id.tv_angency_dial, "field 'call_angency_btn'");
    target.call_angency_btn = (ImageView) finder.castView(view, R.id.tv_angency_dial, "field 'call_angency_btn'");
  }

  @Override
  public void unbind(T target) {
    target.tv_angency_team_descr = null;
    target.tv_angency_team_time = null;
    target.tv_angency_team_addr = null;
    target.tv_angency_mobile = null;
    target.tv_angency_qq = null;
    target.tv_angency_wangwang = null;
    target.call_angency_btn = null;
  }
}
