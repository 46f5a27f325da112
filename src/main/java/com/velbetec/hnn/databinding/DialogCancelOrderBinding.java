/*
 * Gives typed, final references to the views of the cancel-order dialog layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child,
 * builds the instance through the private constructor, and throws if any child is absent.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  /**
   * This is the same object as the root, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgGroup;

  private DialogCancelOrderBinding(@NonNull FrameLayout rootView, @NonNull ButtonView btnConfirm,
      @NonNull FrameLayout fl, @NonNull ImageView ivClose, @NonNull RadioButton rbOther,
      @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fl = fl;
    this.ivClose = ivClose;
    this.rbOther = rbOther;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built from it. Passing false keeps the
    // return value as the inflated root rather than the parent. Attaching happens below, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((FrameLayout) rootView, btnConfirm, fl, ivClose, rbOther,
          rgGroup);
    }
    // Example: with btn_confirm present but iv_close absent, id still holds R.id.iv_close here,
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
