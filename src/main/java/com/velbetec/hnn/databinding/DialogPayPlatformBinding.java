/*
 * Holds typed, non-null references to the views of the dialog_pay_platform layout. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind on a root they already have. bind resolves each required id once, in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogPayPlatformBinding implements ViewBinding {
  /**
   * Root the binding was built from; getRoot returns it, and fl refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView tvPayAmount;

  private DialogPayPlatformBinding(@NonNull FrameLayout rootView, @NonNull ButtonView btnConfirm,
      @NonNull FrameLayout fl, @NonNull ImageView ivClose, @NonNull RadioGroup rgGroup,
      @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fl = fl;
    this.ivClose = ivClose;
    this.rgGroup = rgGroup;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // attaching happens on the next line, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_pay_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the id that came back
    // null; if btn_confirm is found but iv_close is not, the message names iv_close.
    missingId: {
      id = R.id.btn_confirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, after btn_confirm was already found.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      return new DialogPayPlatformBinding((FrameLayout) rootView, btnConfirm, fl, ivClose, rgGroup,
          tvPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
