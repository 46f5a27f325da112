/*
 * Binds AddedServiceFragment's RecyclerView field to the view with id addedService_list in bind,
 * failing with the quoted field name if that view is missing or is not a RecyclerView, and clears
 * the field again in unbind.
 */
package com.velbetec.hnn.ui.teamMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AddedServiceFragment$$ViewBinder<T extends AddedServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addedService_list, "field 'addedService_list'");
    target.addedService_list = (RecyclerView) finder.castView(view, R.id.addedService_list, "field 'addedService_list'");
  }

  @Override
  public void unbind(T target) {
    target.addedService_list = null;
  }
}
