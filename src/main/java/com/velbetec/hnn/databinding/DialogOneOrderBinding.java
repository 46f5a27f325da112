/*
 * Binds the single-order dialog layout: an add button, a close icon, two radio buttons in a radio
 * group, a RecyclerView, a selected-count text view, and the LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the children in the order the fields are declared, sets fl
 * to the root, and throws naming the first child that is absent.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class DialogOneOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnOneAdd;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * This class sets no adapter or layout manager on the list; binding only finds the view.
   */
  @NonNull
  public final RecyclerView rvChildGoods;

  @NonNull
  public final TextView tvSelectNum;

  private DialogOneOrderBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnOneAdd,
      @NonNull LinearLayout fl, @NonNull ImageView ivClose, @NonNull RadioButton rb01,
      @NonNull RadioButton rb02, @NonNull RadioGroup rgGroup, @NonNull RecyclerView rvChildGoods,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnOneAdd = btnOneAdd;
    this.fl = fl;
    this.ivClose = ivClose;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rgGroup = rgGroup;
    this.rvChildGoods = rvChildGoods;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root, not parent. The separate
    // addView below is what honours attachToParent, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_one_add;
      ButtonView btnOneAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOneAdd == null) {
        break missingId;
      }

      // fl needs no lookup because it is the root. Casting here means a root of another type
      // throws ClassCastException before ivClose is searched.
      LinearLayout fl = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The RecyclerView and the count text are checked last, so an absent rv_child_goods is
      // reported only if every earlier child was found.
      id = R.id.rv_child_goods;
      RecyclerView rvChildGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new DialogOneOrderBinding((LinearLayout) rootView, btnOneAdd, fl, ivClose, rb01, rb02,
          rgGroup, rvChildGoods, tvSelectNum);
    }
    // Example: if both rb_02 and tv_select_num are absent, the block exits at rb_02, so only that
    // ID appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
