/*
 * Gives typed references to the views of the fragment_main_cart layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass the root to bind. bind can also be
 * called on a tree that already exists. bind resolves eleven required children in a fixed order
 * and passes them to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that ID instead of returning a binding with null fields.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public final class FragmentMainCartBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnDelete;

  @NonNull
  public final CheckedTextView ctvCheckAll;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabControlView tcvSelect;

  @NonNull
  public final TextView tvActionRight;

  /**
   * Bound as a ButtonView, not a TextView. The layout entry for tv_settle must therefore be a
   * ButtonView or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ButtonView tvSettle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalSupply;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentMainCartBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnDelete,
      @NonNull CheckedTextView ctvCheckAll, @NonNull MultipleStatusView mStatusView,
      @NonNull RecyclerView rvCart, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TabControlView tcvSelect, @NonNull TextView tvActionRight,
      @NonNull ButtonView tvSettle, @NonNull TextView tvTotalAmount,
      @NonNull AppCompatTextView tvTotalSupply, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ctvCheckAll = ctvCheckAll;
    this.mStatusView = mStatusView;
    this.rvCart = rvCart;
    this.srlRefresh = srlRefresh;
    this.tcvSelect = tcvSelect;
    this.tvActionRight = tvActionRight;
    this.tvSettle = tvSettle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalSupply = tvTotalSupply;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every public field holds a view that bind found beneath this root.
    return rootView;
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachment is wanted, because with true LayoutInflater returns the
    // parent instead of the inflated root. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_cart, parent, false);
    // Attachment done here by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the absent view's ID. A full
    // pass ends in the return.
    missingId: {
      // When several IDs are missing, the first checked is the one reported. For example, if
      // btn_delete and ctv_check_all are found but m_status_view is not, the error names
      // m_status_view even if rv_cart is missing too.
      id = R.id.btn_delete;
      // The variable's declared type fixes the generic cast in findChildViewById. A view of
      // another class under this ID throws ClassCastException.
      ButtonView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ctv_check_all;
      CheckedTextView ctvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ctvCheckAll == null) {
        break missingId;
      }

      id = R.id.m_status_view;
      MultipleStatusView mStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tcv_select;
      TabControlView tcvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelect == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      ButtonView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_supply;
      AppCompatTextView tvTotalSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSupply == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up only after every child has been
      // found.
      return new FragmentMainCartBinding((LinearLayout) rootView, btnDelete, ctvCheckAll,
          mStatusView, rvCart, srlRefresh, tcvSelect, tvActionRight, tvSettle, tvTotalAmount,
          tvTotalSupply, tvTotalTitle);
    }
    // Only reached by a break. getResourceName gives the package:type/name form of the ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
