/*
 * Binds the views of a SearchStallsFragment2 layout into the fragment's fields, then releases them
 * again. bind looks up each id in source through the ButterKnife Finder and assigns the view to
 * the matching field, casting it first when the field has a narrower type. unbind nulls the same
 * eleven fields, so the fragment holds no view references after its layout goes away.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class SearchStallsFragment2$$ViewBinder<T extends SearchStallsFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the target field, which the Finder uses when it
   * reports an id it cannot find or a view of the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // mStatusBar and header are declared as plain View, so these two assignments skip castView.
    // Every other field is cast to its declared widget type.
    View view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'mStatusBar'");
    target.mStatusBar = view;
    view = (View) finder.findRequiredView(source, R.id.list_ptr_pull_to_refresh, "field 'mListRefresh'");
    target.mListRefresh = (PtrClassicFrameLayout) finder.castView(view, R.id.list_ptr_pull_to_refresh, "field 'mListRefresh'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view_parent, "field 'recyclerParent'");
    target.recyclerParent = (FrameLayout) finder.castView(view, R.id.recycler_view_parent, "field 'recyclerParent'");
    view = (View) finder.findRequiredView(source, R.id.home_city, "field 'tvCity'");
    target.tvCity = (TextView) finder.castView(view, R.id.home_city, "field 'tvCity'");
    view = (View) finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
    target.ivMessage = (ImageButton) finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    view = (View) finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
    target.ivDot = (ImageView) finder.castView(view, R.id.iv_dot, "field 'ivDot'");
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'header'");
    target.header = view;
    view = (View) finder.findRequiredView(source, R.id.lv_sort, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.lv_sort, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.tv_shaixuan, "field 'shaixuanTv'");
    target.shaixuanTv = (TextView) finder.castView(view, R.id.tv_shaixuan, "field 'shaixuanTv'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view_header, "field 'recyclerViewHeader'");
    target.recyclerViewHeader = (TextView) finder.castView(view, R.id.recycler_view_header, "field 'recyclerViewHeader'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order. A field added to bind needs a matching
    // null here, or the fragment keeps a reference to a dead view.
    target.mStatusBar = null;
    target.mListRefresh = null;
    target.recyclerParent = null;
    target.tvCity = null;
    target.ivMessage = null;
    target.ivDot = null;
    target.header = null;
    target.listView = null;
    target.shaixuanTv = null;
    target.recyclerViewHeader = null;
    target.recyclerView = null;
  }
}
