/*
 * Inflates dialog_stall_screen and holds typed handles to its ConstraintLayout root, a GridView
 * with id layoutview and a plain view with id view_layout. Callers either inflate through one of
 * the two overloads or call bind directly on a view they already inflated. Both paths end in the
 * same id lookups and checks.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class DialogStallScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView layoutview;

  @NonNull
  public final View viewLayout;

  private DialogStallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView layoutview, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.layoutview = layoutview;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stall_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStallScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in order, so if both are absent only layoutview is reported.
      id = R.id.layoutview;
      GridView layoutview = ViewBindings.findChildViewById(rootView, id);
      if (layoutview == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogStallScreenBinding((ConstraintLayout) rootView, layoutview, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of whichever id was last assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
