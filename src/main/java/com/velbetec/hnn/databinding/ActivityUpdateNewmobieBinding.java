/*
 * Holds typed references to the ten views of the activity_update_newmobie layout, whose outermost
 * view is a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated tree to bind, and both inflate paths end in bind. bind looks up each
 * view by its id in a fixed order and builds the instance only when every lookup succeeds. The
 * first id that finds nothing makes bind throw a NullPointerException naming that id, so no
 * instance holds a null view.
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

public final class ActivityUpdateNewmobieBinding implements ViewBinding {
  /**
   * Outermost view of the tree, returned unchanged by getRoot; bind casts the given root to
   * LinearLayout, so a root of another type throws ClassCastException there.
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
  public final TextView tips;

  @NonNull
  public final TextView tvImageCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without checking them.
   */
  private ActivityUpdateNewmobieBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnNext, @NonNull EditText edImageCode, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView imageCode, @NonNull ImageView ivClearUsername,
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

  @NonNull
  public static ActivityUpdateNewmobieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes produce no
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNewmobieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from parent
    // while returning the root itself rather than parent, which bind needs; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_update_newmobie, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNewmobieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both btn_code and et_phone were absent, the message would
      // name btn_code, the first one checked.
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

      // Reached only when all ten lookups returned views.
      return new ActivityUpdateNewmobieBinding((LinearLayout) rootView, btnCode, btnNext,
          edImageCode, etCode, etPhone, imageCode, ivClearUsername, tips, tvImageCode, tvPhone);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
