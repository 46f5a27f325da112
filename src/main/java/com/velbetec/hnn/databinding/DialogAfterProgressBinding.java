/*
 * Binds the dialog_after_progress layout, rooted in a LinearLayout, to its btn_confirm ButtonView,
 * iv_close ImageView and vflow FlowViewVertical. Each inflate overload ends in bind, which builds
 * the object only once all three IDs resolve; the first unresolved one is named in the thrown
 * NullPointerException.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.steps.FlowViewVertical;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogAfterProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FlowViewVertical vflow;

  private DialogAfterProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnConfirm, @NonNull ImageView ivClose,
      @NonNull FlowViewVertical vflow) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.vflow = vflow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from the parent while attaching waits for addView, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_after_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The variable type fixes the cast on the lookup result: a view under btn_confirm of another
      // class throws ClassCastException at this line, before iv_close or vflow are searched.
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vflow;
      FlowViewVertical vflow = ViewBindings.findChildViewById(rootView, id);
      if (vflow == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root of another class fails this
      // cast with ClassCastException.
      return new DialogAfterProgressBinding((LinearLayout) rootView, btnConfirm, ivClose, vflow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
