/*
 * Binds the four child views of the activity_register_pw layout under a LinearLayout root. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up each view by id and
 * throws a NullPointerException naming the first one that is missing. Otherwise it returns a
 * binding that holds all four.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityRegisterPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed TextView, unlike the two EditText fields; the same id is bound as an EditText in
   * ActivityRegisterBinding. Because EditText extends TextView, the cast in bind succeeds either
   * way.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etRePwd;

  private ActivityRegisterPwBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etPassword, @NonNull TextView etPhone, @NonNull EditText etRePwd) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRePwd = etRePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityRegisterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With et_password absent, for example, the btn_finish lookup succeeds, id stops at et_password,
   * and et_phone and et_re_pwd are never searched.
   */
  @NonNull
  public static ActivityRegisterPwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_re_pwd;
      EditText etRePwd = ViewBindings.findChildViewById(rootView, id);
      if (etRePwd == null) {
        break missingId;
      }

      // Returned only when all four lookups succeed; the cast to LinearLayout fails for any other
      // root type.
      return new ActivityRegisterPwBinding((LinearLayout) rootView, btnFinish, etPassword, etPhone,
          etRePwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
