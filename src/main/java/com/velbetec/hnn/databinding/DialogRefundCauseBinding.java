/*
 * Wraps a view tree inflated from dialog_refund_cause and exposes its close icon, confirm
 * ButtonView, radio group, a separately bound RadioButton and a text view as final fields. inflate
 * builds the tree and delegates to bind. bind can also run on any root that contains these ids,
 * because it searches by id and does not check which layout produced the root. Every field is set
 * once in the private constructor and is non-null from then on.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogRefundCauseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView tvRefundShuoming;

  private DialogRefundCauseBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonView btnConfirm, @NonNull FrameLayout fl, @NonNull ImageView ivClose,
      @NonNull RadioButton rbOther, @NonNull RadioGroup rgGroup,
      @NonNull TextView tvRefundShuoming) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fl = fl;
    this.ivClose = ivClose;
    this.rbOther = rbOther;
    this.rgGroup = rgGroup;
    this.tvRefundShuoming = tvRefundShuoming;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps a single bind path for both cases;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_refund_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundCauseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // fl is the root itself cast to FrameLayout, so it can never take the missing-id path; a
      // root of another type throws ClassCastException instead.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rb_other is resolved from the whole root, not from inside rgGroup, and is checked before
      // rg_group, so when both are absent the error names rb_other.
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

      id = R.id.tv_refund_shuoming;
      TextView tvRefundShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundShuoming == null) {
        break missingId;
      }

      return new DialogRefundCauseBinding((FrameLayout) rootView, btnConfirm, fl, ivClose, rbOther,
          rgGroup, tvRefundShuoming);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_refund_shuoming is
    // reported as the package name followed by ":id/tv_refund_shuoming".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
