/*
 * Binds the open dialog layout, a LinearLayout root with agree, refuse and remark text views, to
 * final fields. Inflating and binding an existing root both end in bind, which fills the three
 * references in order and throws if one is missing.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class DialogOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView remarkView;

  private DialogOpenLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeButton,
      @NonNull TextView refuseButton, @NonNull TextView remarkView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.refuseButton = refuseButton;
    this.remarkView = remarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. Attaching is left to the
    // addView below, so attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookup order is agree_button, refuse_button, remark_view. The block exits at the first null
    // and leaves that child's ID in id.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.refuse_button;
      TextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.remark_view;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogOpenLayoutBinding((LinearLayout) rootView, agreeButton, refuseButton,
          remarkView);
    }
    // Example: with agree_button found and refuse_button missing, remark_view is never searched
    // and the message names refuse_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
