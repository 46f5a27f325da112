/*
 * Binds the ten required children of R.layout.activity_update_mobie to final fields under a
 * LinearLayout root. Either inflate method builds the tree and passes its root to bind. Bind looks
 * up the buttons, inputs, images and labels by id in constructor order. It builds the binding only
 * when all are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

/**
 * Unlike the other bindings here, the root type is LinearLayout, so getRoot returns a LinearLayout
 * and bind casts to it.
 */
public final class ActivityUpdateMobieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edImageCode;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as TextView rather than EditText, unlike etCode and edImageCode, so only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvImageCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so only bind constructs it, after confirming that all ten children exist.
   */
  private ActivityUpdateMobieBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnNext, @NonNull EditText edImageCode, @NonNull EditText etCode,
      @NonNull TextView etPhone, @NonNull ImageView imageCode, @NonNull ImageView ivClearUsername,
      @NonNull TextView tips, @NonNull TextView tvImageCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.edImageCode = edImageCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imageCode = imageCode;
    this.ivClearUsername = ivClearUsername;
    this.tips = tips;
    this.tvImageCode = tvImageCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityUpdateMobieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned root is the inflated layout; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_update_mobie, parent, false);
    // Requesting attach with a null parent fails at addView, because parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMobieBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // id is set before every lookup, so on a break it holds the first id whose lookup returned
    // null, in constructor order.
    missingId: {
      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_image_code;
      EditText edImageCode = ViewBindings.findChildViewById(rootView, id);
      if (edImageCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The generic lookup casts to TextView on assignment; an EditText under this id also fits,
      // since EditText extends TextView.
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_username;
      ImageView ivClearUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUsername == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_image_code;
      TextView tvImageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityUpdateMobieBinding((LinearLayout) rootView, btnCode, btnNext, edImageCode,
          etCode, etPhone, imageCode, ivClearUsername, tips, tvImageCode, tvPhone);
    }
    // For example, if btn_code is found but btn_next is not, id is R.id.btn_next and the message
    // ends in ":id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
