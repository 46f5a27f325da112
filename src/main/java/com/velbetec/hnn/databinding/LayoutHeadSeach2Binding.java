/*
 * Binds a header layout rooted in a ConstraintLayout to its back image, search views and the root
 * itself. inflate builds the tree and hands it to bind, which looks up children by id in order,
 * takes layoutSeach from the root rather than by id, and builds the instance only when every
 * lookup succeeded. The first absent id is reported through a NullPointerException with its
 * resource name.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class LayoutHeadSeach2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Same object as rootView: bind assigns the cast root, so getRoot() and layoutSeach refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutSeach;

  @NonNull
  public final TextView seachButton;

  @NonNull
  public final AppCompatTextView searchEdite;

  private LayoutHeadSeach2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack, @NonNull ConstraintLayout layoutSeach,
      @NonNull TextView seachButton, @NonNull AppCompatTextView searchEdite) {
    this.rootView = rootView;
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
  public static LayoutHeadSeach2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSeach2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated view is returned and the parent only supplies layout
    // parameters; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_head_seach2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSeach2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with iv_title_back present and seach_button absent, id holds R.id.seach_button at
    // the break and search_edite is never searched.
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      // No lookup here; this cast runs before seach_button is searched, so a non-ConstraintLayout
      // root fails with ClassCastException even if later children are also absent.
      ConstraintLayout layoutSeach = (ConstraintLayout) rootView;

      id = R.id.seach_button;
      TextView seachButton = ViewBindings.findChildViewById(rootView, id);
      if (seachButton == null) {
        break missingId;
      }

      id = R.id.search_edite;
      AppCompatTextView searchEdite = ViewBindings.findChildViewById(rootView, id);
      if (searchEdite == null) {
        break missingId;
      }

      return new LayoutHeadSeach2Binding((ConstraintLayout) rootView, ivTitleBack, layoutSeach,
          seachButton, searchEdite);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
