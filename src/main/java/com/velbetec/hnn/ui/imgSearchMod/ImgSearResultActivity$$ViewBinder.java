/*
 * Copies nine views from a layout into the fields of an ImgSearResultActivity and clears them
 * again. bind looks each view up by resource id, casts it to the field's type and assigns it.
 * unbind sets the same nine fields back to null so the activity no longer holds the views. The
 * quoted strings only name the field in error messages.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

/**
 * Generic over subclasses of ImgSearResultActivity, so one binder fills these fields in any
 * subclass that inherits them.
 */
public class ImgSearResultActivity$$ViewBinder<T extends ImgSearResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is a required lookup, so a layout lacking any of these ids makes binding fail
   * instead of leaving a field null. The cast step checks that the found view fits the field's
   * type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    target.refresh = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frameLayout'");
    target.frameLayout = (FrameLayout) finder.castView(view, R.id.frame, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.cv, "field 'cv'");
    target.cv = (CardView) finder.castView(view, R.id.cv, "field 'cv'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.ivEdit = (ImageView) finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
  }

  /**
   * Must mirror bind field for field; a field bound above but not cleared here keeps its view
   * after the activity is done with it.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.title = null;
    target.refresh = null;
    target.iv = null;
    target.ivImage = null;
    target.rl = null;
    target.frameLayout = null;
    target.cv = null;
    target.ivEdit = null;
  }
}
