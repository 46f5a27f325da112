/*
 * Binds the head_seach layout's views to a ConstraintLayout-rooted holder: two ImageView fields, a
 * LinearLayout, two AppCompatTextView fields, and layoutTitle, which is the root itself. Callers
 * inflate through either inflate method or pass a root to bind. bind resolves the children in
 * order and throws with the name of the first one it cannot find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class HeadSeachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSimilarity;

  /**
   * Refers to the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final AppCompatTextView textLocation;

  private HeadSeachBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSimilarity,
      @NonNull ConstraintLayout layoutTitle, @NonNull ImageView messageIcon,
      @NonNull LinearLayout messageLayout, @NonNull AppCompatTextView searchView,
      @NonNull AppCompatTextView textLocation) {
    this.rootView = rootView;
    this.ivSimilarity = ivSimilarity;
    this.layoutTitle = layoutTitle;
    this.messageIcon = messageIcon;
    this.messageLayout = messageLayout;
    this.searchView = searchView;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent: the root is left detached and gets no container layout params.
   */
  @NonNull
  public static HeadSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView below, so the binding's root is the inflated view, never the
   * parent; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static HeadSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five of the six fields come from child lookups. layoutTitle does not, because it is the root.
   */
  @NonNull
  public static HeadSeachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_similarity;
      ImageView ivSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarity == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found that way. This
      // cast runs before the later lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even if children are also missing.
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView;

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatTextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_location;
      AppCompatTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      return new HeadSeachBinding((ConstraintLayout) rootView, ivSimilarity, layoutTitle,
          messageIcon, messageLayout, searchView, textLocation);
    }
    // Example: with message_icon absent, iv_similarity is found and layoutTitle is cast, then the
    // break leaves id at R.id.message_icon, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
