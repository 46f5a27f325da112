/*
 * Binds and releases the four views of a BlueToothDialog. bind looks up each required view by
 * resource id in the source and casts it into the matching field of the target. unbind sets those
 * same four fields back to null.
 */
package com.velbetec.hnn.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BlueToothDialog$$ViewBinder<T extends BlueToothDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    // The layout id is pb, but the view is stored in the field named bar, and the description
    // string names the field rather than the id.
    view = finder.findRequiredView(source, R.id.pb, "field 'bar'");
    target.bar = finder.castView(view, R.id.pb, "field 'bar'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.bar = null;
  }
}
