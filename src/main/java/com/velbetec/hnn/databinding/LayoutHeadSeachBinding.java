/*
 * Wraps the search header layout: inflate builds the view tree and passes it to bind, which looks
 * up each required child by id and hands them to the private constructor. Callers then read the
 * public final fields directly. Because bind is the only path to an instance, a returned binding
 * holds a non-null reference for each of its five views. A layout that lacks any of them throws
 * instead of yielding a partly filled object.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class LayoutHeadSeachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSimilarity;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Same object as the root returned by getRoot, not a separate child; bind takes it by casting
   * the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout layoutSeach;

  @NonNull
  public final TextView seachButton;

  @NonNull
  public final EditText searchEdite;

  private LayoutHeadSeachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSimilarity, @NonNull ImageView ivTitleBack,
      @NonNull ConstraintLayout layoutSeach, @NonNull TextView seachButton,
      @NonNull EditText searchEdite) {
    this.rootView = rootView;
    this.ivSimilarity = ivSimilarity;
    this.ivTitleBack = ivTitleBack;
    this.layoutSeach = layoutSeach;
    this.seachButton = seachButton;
    this.searchEdite = searchEdite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater give the root layout params
    // suited to that parent, leaving the actual adding to the addView step below.
    View root = inflater.inflate(R.layout.layout_head_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSeachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_similarity;
      ImageView ivSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarity == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      // The root is this view, and the child lookups only search beneath the root, so it is cast
      // rather than found; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutSeach = (ConstraintLayout) rootView;

      id = R.id.seach_button;
      TextView seachButton = ViewBindings.findChildViewById(rootView, id);
      if (seachButton == null) {
        break missingId;
      }

      id = R.id.search_edite;
      EditText searchEdite = ViewBindings.findChildViewById(rootView, id);
      if (searchEdite == null) {
        break missingId;
      }

      return new LayoutHeadSeachBinding((ConstraintLayout) rootView, ivSimilarity, ivTitleBack,
          layoutSeach, seachButton, searchEdite);
    }
    // Reached only through a break, with id naming the first view not found; for example, a layout
    // lacking only search_edite reports that name after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
