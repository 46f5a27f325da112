/*
 * Binds the eight child views of the activity_setpw layout under a LinearLayout root: one Button,
 * two EditTexts, three TextViews and two ImageViews. inflate inflates the layout and hands the
 * root to bind. bind checks every id in order and throws a NullPointerException with the name of
 * the first one it cannot find. Otherwise it fills the final fields through the private
 * constructor.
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

public final class ActivitySetpwBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPwd;

  /**
   * A TextView rather than an EditText, so the binding offers no EditText-specific methods for it.
   */
  @NonNull
  public final TextView etUsername;

  @NonNull
  public final ImageView ivClearNewpsw;

  @NonNull
  public final ImageView ivClearPsw;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivitySetpwBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etNewPwd, @NonNull EditText etPwd, @NonNull TextView etUsername,
      @NonNull ImageView ivClearNewpsw, @NonNull ImageView ivClearPsw, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etNewPwd = etNewPwd;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.ivClearNewpsw = ivClearNewpsw;
    this.ivClearPsw = ivClearPsw;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false. The root is added by addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivitySetpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setpw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so the error names the right view. For example, if
   * iv_clear_psw is absent, the four earlier lookups succeed, id stays at iv_clear_psw, and tv1
   * and tv2 are never searched.
   */
  @NonNull
  public static ActivitySetpwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_finish is also looked up in ActivityRegisterPwBinding. The int comes from the shared R
      // class, so the value is the same, but each binding searches only its own tree.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_clear_newpsw;
      ImageView ivClearNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNewpsw == null) {
        break missingId;
      }

      id = R.id.iv_clear_psw;
      ImageView ivClearPsw = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPsw == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the LinearLayout cast throws
      // ClassCastException for any other root.
      return new ActivitySetpwBinding((LinearLayout) rootView, btnFinish, etNewPwd, etPwd,
          etUsername, ivClearNewpsw, ivClearPsw, tv1, tv2);
    }
    // Resolves the int left in id to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
