/*
 * Binds the after_activity_refund_result layout, rooted in a LinearLayout, to a Toolbar, two
 * ButtonView fields and two AppCompatTextView fields. The inflate overloads inflate
 * R.layout.after_activity_refund_result and pass its root to bind. bind finds the five views in
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class AfterActivityRefundResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AndroidX Toolbar, not the XUI TitleBar that the other after_activity bindings here require.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ButtonView tvBackHome;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  /**
   * Same field name as AfterActivityDetailsBinding.tvRefundAmount, but this one is an
   * AppCompatTextView while that one is a SuperTextView. Code that handles both bindings cannot
   * treat the two fields as one type.
   */
  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final ButtonView tvViewOrder;

  private AfterActivityRefundResultBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ButtonView tvBackHome,
      @NonNull AppCompatTextView tvPaymentTitle, @NonNull AppCompatTextView tvRefundAmount,
      @NonNull ButtonView tvViewOrder) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBackHome = tvBackHome;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRefundAmount = tvRefundAmount;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterActivityRefundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating unattached, so bind gets the layout root. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static AfterActivityRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.after_activity_refund_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterActivityRefundResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If tv_payment_title is missing, the toolbar and tv_back_home lookups pass, then the break
    // leaves id at R.id.tv_payment_title, which becomes the reported name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      ButtonView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      AppCompatTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      AppCompatTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      ButtonView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new AfterActivityRefundResultBinding((LinearLayout) rootView, toolbar, tvBackHome,
          tvPaymentTitle, tvRefundAmount, tvViewOrder);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
