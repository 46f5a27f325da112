/*
 * Binds one row of the logistics list: bind finds three text views, an image view and two plain
 * views inside the row's RelativeLayout root and keeps them in final fields for reuse. inflate
 * turns R.layout.activity_logistics_list_item into that tree first; bind throws on the first
 * absent id in the order tv_logistics_desc, tv_logistics_time, tv_status_desc, v_bar, v_image,
 * v_line.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityLogisticsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLogisticsDesc;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Declared as plain View, so any view class under v_bar is accepted; bind only checks that it is
   * present.
   */
  @NonNull
  public final View vBar;

  @NonNull
  public final ImageView vImage;

  /**
   * Typed as plain View like vBar, so bind requires it to exist but sets no rule on its class.
   */
  @NonNull
  public final View vLine;

  private ActivityLogisticsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLogisticsDesc, @NonNull TextView tvLogisticsTime,
      @NonNull TextView tvStatusDesc, @NonNull View vBar, @NonNull ImageView vImage,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvLogisticsDesc = tvLogisticsDesc;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvStatusDesc = tvStatusDesc;
    this.vBar = vBar;
    this.vImage = vImage;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params derived from a parent; inflate(inflater,
    // parent, false) keeps those params while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_list_item, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_logistics_desc;
      TextView tvLogisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // A lookup typed as plain View can't fail on the view's class, only on the view being
      // absent.
      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.v_image;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast means the row layout's top element must be a RelativeLayout, or
      // ClassCastException is thrown even with all six children present.
      return new ActivityLogisticsListItemBinding((RelativeLayout) rootView, tvLogisticsDesc,
          tvLogisticsTime, tvStatusDesc, vBar, vImage, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
