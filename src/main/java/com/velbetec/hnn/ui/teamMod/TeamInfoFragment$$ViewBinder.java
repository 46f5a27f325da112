/*
 * Binds TeamInfoFragment's six contact widgets, five TextViews and the call Button, by id in bind,
 * and nulls all six in unbind.
 */
package com.velbetec.hnn.ui.teamMod;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class TeamInfoFragment$$ViewBinder<T extends TeamInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each step finds a required view by id and then casts it to the field's type. The quoted
    // field name is what the error reports if the view is absent or the cast fails, so a layout
    // that lacks any of these ids fails at bind time rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.tv_team_descr, "field 'tv_team_descr'");
    target.tv_team_descr = (TextView) finder.castView(view, R.id.tv_team_descr, "field 'tv_team_descr'");
    view = finder.findRequiredView(source, R.id.tv_team_addr, "field 'tv_team_addr'");
    target.tv_team_addr = (TextView) finder.castView(view, R.id.tv_team_addr, "field 'tv_team_addr'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'");
    target.tv_mobile = (TextView) finder.castView(view, R.id.tv_mobile, "field 'tv_mobile'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq'");
    target.tv_qq = (TextView) finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
    view = finder.findRequiredView(source, R.id.tv_wangwang, "field 'tv_wangwang'");
    target.tv_wangwang = (TextView) finder.castView(view, R.id.tv_wangwang, "field 'tv_wangwang'");
    view = finder.findRequiredView(source, R.id.call_btn, "field 'call_btn'");
    target.call_btn = (Button) finder.castView(view, R.id.call_btn, "field 'call_btn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops this fragment's references to the old view tree.
    target.tv_team_descr = null;
    target.tv_team_addr = null;
    target.tv_mobile = null;
    target.tv_qq = null;
    target.tv_wangwang = null;
    target.call_btn = null;
  }
}
