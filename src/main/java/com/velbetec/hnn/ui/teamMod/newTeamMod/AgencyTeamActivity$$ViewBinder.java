/*
 * Binds AgencyTeamActivity's team ListView, from id lv_agency_team_content, and its title
 * TextView, from id title, in bind. Either lookup fails with the quoted field name if the view is
 * missing or has the wrong type, and unbind nulls both fields.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AgencyTeamActivity$$ViewBinder<T extends AgencyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_agency_team_content, "field 'mLvAgencyTeamList'");
    target.mLvAgencyTeamList = (ListView) finder.castView(view, R.id.lv_agency_team_content, "field 'mLvAgencyTeamList'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mLvAgencyTeamList = null;
    target.mTvTitle = null;
  }
}
