/*
 * Binds the edit dialog layout: a title, a tip line, a remark line, an EditText, and the cancel
 * and sure text views. Callers inflate the layout through either inflate overload or bind an
 * existing root. Both routes run through bind, which fills the six children in a fixed order and
 * passes them with the root to the private constructor.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class DialogEditeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * This is the only editable field in the layout; the other children are plain TextView
   * references.
   */
  @NonNull
  public final EditText dialogEdite;

  @NonNull
  public final TextView dialogRemark;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitleTip;

  @NonNull
  public final TextView sureButton;

  private DialogEditeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull EditText dialogEdite, @NonNull TextView dialogRemark, @NonNull TextView dialogTitle,
      @NonNull TextView dialogTitleTip, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogEdite = dialogEdite;
    this.dialogRemark = dialogRemark;
    this.dialogTitle = dialogTitle;
    this.dialogTitleTip = dialogTitleTip;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. When attachToParent is true,
    // parent must be non-null, since it is used directly for addView.
    View root = inflater.inflate(R.layout.dialog_edite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Six lookups run in sequence and the block is left at the first null, so later children are
    // never searched once one is missing.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_edite;
      EditText dialogEdite = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdite == null) {
        break missingId;
      }

      id = R.id.dialog_remark;
      TextView dialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemark == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_tip;
      TextView dialogTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTip == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new DialogEditeLayoutBinding((LinearLayout) rootView, cancelButton, dialogEdite,
          dialogRemark, dialogTitle, dialogTitleTip, sureButton);
    }
    // Example: if only sure_button is absent, the first five lookups succeed, id holds
    // R.id.sure_button, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
