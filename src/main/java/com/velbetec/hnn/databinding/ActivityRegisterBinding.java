/*
 * Binds the nine child views of the activity_register layout under a LinearLayout root: two
 * Buttons, three EditTexts, two ImageViews and two TextViews. Both inflate overloads inflate the
 * layout and end in bind. bind finds each view by id in a fixed order, throws a
 * NullPointerException naming the first missing id, and otherwise builds the binding through the
 * private constructor.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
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

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final TextView tvImageCode;

  @NonNull
  public final TextView tvPhone;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnNext, @NonNull EditText edImageCode, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView imageCode, @NonNull ImageView ivClearUsername,
      @NonNull TextView tvImageCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.edImageCode = edImageCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imageCode = imageCode;
    this.ivClearUsername = ivClearUsername;
    this.tvImageCode = tvImageCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false. The root is added with addView only when attachToParent is true,
   * and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null ends the scan. For example, with et_code absent, btn_code,
   * btn_next and ed_image_code are found, id is left at et_code and that name goes into the
   * message, while et_phone and later ids are never searched.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_image_code;
      TextView tvImageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCode == null) {
        break missingId;
      }

      // tv_phone is also looked up in ActivityPersoninfoBinding. R.id holds one value per id name,
      // so both bindings use the same int, and each searches only beneath its own rootView.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnCode, btnNext, edImageCode,
          etCode, etPhone, imageCode, ivClearUsername, tvImageCode, tvPhone);
    }
    // Built from the id left by the failing lookup, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
