/*
 * Binds the dialog_after_logistics layout, rooted in a LinearLayout, to its btn_confirm TextView,
 * et_sn EditText, tv_cancel TextView and tv_identity AppCompatTextView. The inflate overloads hand
 * the new root to bind, which searches the four IDs in order. It builds the object through the
 * private constructor only when none is missing, and otherwise throws with the resource name of
 * the first absent ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class DialogAfterLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvIdentity;

  private DialogAfterLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etSn, @NonNull TextView tvCancel, @NonNull AppCompatTextView tvIdentity) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSn = etSn;
    this.tvCancel = tvCancel;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params while the attach is deferred
    // to addView below; true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_after_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterLogisticsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If btn_confirm is present but et_sn is not, the message names et_sn, and tv_cancel and
      // tv_identity are never searched.
      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      // The generic result is cast to the declared variable type, so a view under tv_identity that
      // is not an AppCompatTextView throws ClassCastException here rather than being reported as
      // missing.
      AppCompatTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      return new DialogAfterLogisticsBinding((LinearLayout) rootView, btnConfirm, etSn, tvCancel,
          tvIdentity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
