/*
 * ButterKnife binder for the withdrawal account list screen. bind looks up the list, the
 * empty-state text and the add button by id and casts each into the activity's field, failing if a
 * view is missing.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class WithdrawListActivity$$ViewBinder<T extends WithdrawListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvList = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.btnAdd = finder.castView((View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'"), R.id.btn_add, "field 'btnAdd'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears all three fields back to null.
    target.rvList = null;
    target.tvEmpty = null;
    target.btnAdd = null;
  }
}
