/*
 * Wraps the activity_forget layout, whose root is a LinearLayout, in typed final fields. There are
 * two Buttons, three EditTexts, two ImageViews, an AppCompatTextView and two TextViews. Both
 * inflate methods end in bind, which looks up these ten children in a fixed order and builds the
 * binding only if every one is present. The first id that is not found is named in the thrown
 * exception, and the lookups after it are skipped.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityForgetBinding implements ViewBinding {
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

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with id tips must be an
   * AppCompatTextView or a subclass; a plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView tvImageCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters of the same type sit next to each other and can be swapped without a compile error,
   * so the order must match the argument list in bind.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnNext, @NonNull EditText edImageCode, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView imageCode, @NonNull ImageView ivClearUsername,
      @NonNull AppCompatTextView tips, @NonNull TextView tvImageCode, @NonNull TextView tvPhone) {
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

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it holds the view id that was not
      // found. The cast to each declared type happens on assignment.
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

      // The lookup returns whatever view carries this id, and the assignment casts it to
      // AppCompatTextView.
      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout only after all ten children are found, so a root of
      // another type fails here rather than with the missing-id message.
      return new ActivityForgetBinding((LinearLayout) rootView, btnCode, btnNext, edImageCode,
          etCode, etPhone, imageCode, ivClearUsername, tips, tvImageCode, tvPhone);
    }
    // For example, if et_code is absent, btn_code, btn_next and ed_image_code are found first. The
    // break then leaves id as R.id.et_code, and the message ends with the resource name ending in
    // id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
