/*
 * Inflates dialog_urge_delivery and holds typed handles to its FrameLayout root, a ButtonView with
 * id btn_know and an ImageView with id iv_close. bind checks the two children in that order and
 * throws naming the first one missing. The root itself needs no lookup.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogUrgeDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnKnow;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  private DialogUrgeDeliveryBinding(@NonNull FrameLayout rootView, @NonNull ButtonView btnKnow,
      @NonNull FrameLayout fl, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.fl = fl;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_urge_delivery, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgeDeliveryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_know;
      ButtonView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // The root is reused as fl without a lookup, so nothing can be missing at this step. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogUrgeDeliveryBinding((FrameLayout) rootView, btnKnow, fl, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
