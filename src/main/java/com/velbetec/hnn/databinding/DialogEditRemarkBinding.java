/*
 * Binds the edit-remark dialog layout to final fields: a LinearLayout root holding a multi-line
 * text field and two bottom text views. The inflate overloads inflate the layout and pass its root
 * to bind. bind requires all three children and throws, naming the first one it cannot find.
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
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class DialogEditRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLineEditText etRemark;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  private DialogEditRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineEditText etRemark, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached; the caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done manually below, so the value
    // given to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_edit_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run et_remark, tv_bottom_left, tv_bottom_right; if the first two are both missing,
    // the error reports et_remark.
    missingId: {
      id = R.id.et_remark;
      MultiLineEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new DialogEditRemarkBinding((LinearLayout) rootView, etRemark, tvBottomLeft,
          tvBottomRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
