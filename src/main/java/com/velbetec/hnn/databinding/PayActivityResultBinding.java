/*
 * Gives typed access to the six child views of the pay_activity_result layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload, which then calls
 * bind, or pass an already inflated view straight to bind. bind looks up each child in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * view's resource. A root that is not a LinearLayout fails the cast with a ClassCastException.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class PayActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ButtonView tvBackHome;

  @NonNull
  public final AppCompatTextView tvPaymentContent;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  @NonNull
  public final ButtonView tvViewOrder;

  private PayActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaymentImage,
      @NonNull Toolbar toolbar, @NonNull ButtonView tvBackHome,
      @NonNull AppCompatTextView tvPaymentContent, @NonNull AppCompatTextView tvPaymentTitle,
      @NonNull ButtonView tvViewOrder) {
    this.rootView = rootView;
    this.ivPaymentImage = ivPaymentImage;
    this.toolbar = toolbar;
    this.tvBackHome = tvBackHome;
    this.tvPaymentContent = tvPaymentContent;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must attach the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the inflated view itself; passing
    // parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.pay_activity_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it could not find,
    // which the code after the block reports.
    missingId: {
      id = R.id.iv_payment_image;
      ImageView ivPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentImage == null) {
        break missingId;
      }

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

      id = R.id.tv_payment_content;
      AppCompatTextView tvPaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentContent == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      AppCompatTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      ButtonView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed, so no field is ever null.
      return new PayActivityResultBinding((LinearLayout) rootView, ivPaymentImage, toolbar,
          tvBackHome, tvPaymentContent, tvPaymentTitle, tvViewOrder);
    }
    // getResourceName yields the package:type/name form, for example com.velbetec.hnn:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
