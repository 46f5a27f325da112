/*
 * Binds AgencyTeamDetailActivity's five header widgets by id in bind and nulls them in unbind. The
 * tab layout and the view pager are not bound here.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.CircleImageView;

public class AgencyTeamDetailActivity$$ViewBinder<T extends AgencyTeamDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_manner_detail, "field 'mTvMannerDetail'");
    target.mTvMannerDetail = (TextView) finder.castView(view, R.id.tv_manner_detail, "field 'mTvMannerDetail'");
    // The avatar field mIvAvator is bound to id iv_balanec, while mTvBalanec uses tv_balanec. The
    // two ids differ only by prefix, so an edit to either must keep this pairing.
    view = finder.findRequiredView(source, R.id.iv_balanec, "field 'mIvAvator'");
    target.mIvAvator = (CircleImageView) finder.castView(view, R.id.iv_balanec, "field 'mIvAvator'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed'");
    target.mTvSpeed = (TextView) finder.castView(view, R.id.tv_speed, "field 'mTvSpeed'");
    view = finder.findRequiredView(source, R.id.tv_balanec, "field 'mTvBalanec'");
    target.mTvBalanec = (TextView) finder.castView(view, R.id.tv_balanec, "field 'mTvBalanec'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all five fields drops the references to the destroyed views.
    target.mTvMannerDetail = null;
    target.mIvAvator = null;
    target.mTvSpeed = null;
    target.mTvBalanec = null;
    target.mTvTitle = null;
  }
}
