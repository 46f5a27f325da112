/*
 * Binds ServiceRangeFragment's city TextView and gridview GridView to their layout views by id in
 * bind, each lookup failing with the quoted field name when the view is absent or of another type,
 * and nulls both fields in unbind.
 */
package com.velbetec.hnn.ui.teamMod;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ServiceRangeFragment$$ViewBinder<T extends ServiceRangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_agency_city, "field 'city'");
    target.city = (TextView) finder.castView(view, R.id.tv_agency_city, "field 'city'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  @Override
  public void unbind(T target) {
    target.city = null;
    target.gridview = null;
  }
}
