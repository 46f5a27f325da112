/*
 * Binds the activity_share_multi_item layout's FrameLayout root and its three children, a
 * CheckedTextView, an ImageView and a TextView, to public final fields. Both inflate methods end
 * in bind, and bind can also take a root inflated elsewhere. It looks the children up by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityShareMultiItemBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView ctvCheck;

  @NonNull
  public final ImageView ivDefImage;

  @NonNull
  public final TextView tvNum;

  private ActivityShareMultiItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView ctvCheck, @NonNull ImageView ivDefImage, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.ivDefImage = ivDefImage;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. addView attaches the root
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMultiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ctv_check;
      CheckedTextView ctvCheck = ViewBindings.findChildViewById(rootView, id);
      // This lookup runs first, so when ctv_check and tv_num are both missing, only ctv_check is
      // reported.
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.iv_def_image;
      ImageView ivDefImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDefImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new ActivityShareMultiItemBinding((FrameLayout) rootView, ctvCheck, ivDefImage, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
