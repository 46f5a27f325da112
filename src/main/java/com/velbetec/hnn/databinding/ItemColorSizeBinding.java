/*
 * Binds the item_color_size layout, rooted at a FrameLayout, to a holder exposing its two TextView
 * children, tvCount and tvTag. inflate ends in bind, which finds both children or throws, naming
 * the first missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ItemColorSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  private ItemColorSizeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent: the FrameLayout root is left detached and without container
   * layout params.
   */
  @NonNull
  public static ItemColorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned root is the item view, not the parent, and attaches with
   * addView only when asked; a null parent with attachToParent true throws there.
   */
  @NonNull
  public static ItemColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_count is checked before tv_tag, so when both are absent only tv_count is named in the
   * exception.
   */
  @NonNull
  public static ItemColorSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a wrong root type fails here
      // with ClassCastException.
      return new ItemColorSizeBinding((FrameLayout) rootView, tvCount, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
