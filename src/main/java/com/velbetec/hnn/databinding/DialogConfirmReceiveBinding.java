/*
 * Binds the confirm-receive dialog layout to final fields for its close icon, goods picture,
 * total-count text, confirm button and root. The inflate overloads create the layout and delegate
 * to bind, which resolves children in a fixed order and stops at the first absent one.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogConfirmReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  /**
   * Holds the root itself, which bind casts; this field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvTotalNum;

  private DialogConfirmReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonView btnConfirm, @NonNull FrameLayout fl, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fl = fl;
    this.ivClose = ivClose;
    this.ivGoodsPic = ivGoodsPic;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root, which bind expects. A true
    // attachToParent then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_confirm_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup overwrites id before its null check, so on exit id names exactly the child that
    // was not found.
    missingId: {
      id = R.id.btn_confirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new DialogConfirmReceiveBinding((FrameLayout) rootView, btnConfirm, fl, ivClose,
          ivGoodsPic, tvTotalNum);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
