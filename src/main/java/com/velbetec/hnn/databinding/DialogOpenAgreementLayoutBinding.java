/*
 * Binds the agreement dialog layout to final fields: a LinearLayout root with two text views,
 * exsitButton and lookButton. The inflate overloads delegate to bind, which requires both.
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

public final class DialogOpenAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exsitButton;

  @NonNull
  public final TextView lookButton;

  private DialogOpenAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exsitButton, @NonNull TextView lookButton) {
    this.rootView = rootView;
    this.exsitButton = exsitButton;
    this.lookButton = lookButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root that bind expects. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_open_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAgreementLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // exsit_button is checked first, so if both children are missing the error names exsit_button.
    missingId: {
      id = R.id.exsit_button;
      TextView exsitButton = ViewBindings.findChildViewById(rootView, id);
      if (exsitButton == null) {
        break missingId;
      }

      id = R.id.look_button;
      TextView lookButton = ViewBindings.findChildViewById(rootView, id);
      if (lookButton == null) {
        break missingId;
      }

      return new DialogOpenAgreementLayoutBinding((LinearLayout) rootView, exsitButton, lookButton);
    }
    // getResourceName converts the integer ID left in id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
