/*
 * Binds the order-filter dialog layout. Its RelativeLayout root contains confirm and reset text
 * views, a FlowTagLayout, a close icon, and a radio group with two radio buttons. The inflate
 * overloads inflate the layout and give the root to bind. bind resolves eight references in a
 * fixed order and throws if any of the seven looked-up children is missing.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class DialogFilterOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * This is not a child view: bind sets it to the root itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final FlowTagLayout flowlayoutSingleSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioGroup rgGroup;

  private DialogFilterOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull RelativeLayout fl,
      @NonNull FlowTagLayout flowlayoutSingleSelect, @NonNull ImageView ivClose,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.fl = fl;
    this.flowlayoutSingleSelect = flowlayoutSingleSelect;
    this.ivClose = ivClose;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from the
    // container while the inflater still returns the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The cast sits between the btn_reset and flowlayout_single_select lookups. A root that is
      // not a RelativeLayout therefore fails with ClassCastException only after the first two
      // children were found.
      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.flowlayout_single_select;
      FlowTagLayout flowlayoutSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutSingleSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rb_01, rb_02 and rg_group are each looked up from the root on its own, so a radio button
      // found anywhere in the tree passes even if it is not inside rg_group.
      id = R.id.rb_01;
      RadioButton rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = ViewBindings.findChildViewById(rootView, id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      return new DialogFilterOrderBinding((RelativeLayout) rootView, btnConfirm, btnReset, fl,
          flowlayoutSingleSelect, ivClose, rb01, rb02, rgGroup);
    }
    // The ID held at exit belongs to the first absent child in lookup order, and getResourceName
    // turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
