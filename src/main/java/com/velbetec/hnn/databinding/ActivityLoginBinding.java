/*
 * Holds typed references to every view of the login screen layout so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds the view tree
 * from R.layout.activity_login and passes it to bind, or by calling bind on a tree it already has.
 * bind resolves 22 child ids in a fixed order and either hands all of them to the private
 * constructor or throws as soon as one id is absent. An instance never changes after construction,
 * and getRoot returns the ConstraintLayout that the tree grew from.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreeXieyi;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final EditText edImageCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ConstraintLayout imageCodeLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv011;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivClearPsw;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivShowPsw;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout psLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvImageCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * finding it in the tree; nothing is checked again here.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agreeXieyi,
      @NonNull Button btnLogin, @NonNull CheckBox cbAgree, @NonNull ImageView closePage,
      @NonNull EditText edImageCode, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView imageCode, @NonNull ConstraintLayout imageCodeLayout,
      @NonNull ImageView iv, @NonNull ImageView iv011, @NonNull ImageView iv02,
      @NonNull ImageView ivClearPsw, @NonNull ImageView ivClearUsername,
      @NonNull ImageView ivShowPsw, @NonNull RelativeLayout nameLayout,
      @NonNull RelativeLayout psLayout, @NonNull TextView tvAgree, @NonNull TextView tvForget,
      @NonNull TextView tvImageCode, @NonNull TextView tvPrivacy, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.agreeXieyi = agreeXieyi;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.closePage = closePage;
    this.edImageCode = edImageCode;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imageCode = imageCode;
    this.imageCodeLayout = imageCodeLayout;
    this.iv = iv;
    this.iv011 = iv011;
    this.iv02 = iv02;
    this.ivClearPsw = ivClearPsw;
    this.ivClearUsername = ivClearUsername;
    this.ivShowPsw = ivShowPsw;
    this.nameLayout = nameLayout;
    this.psLayout = psLayout;
    this.tvAgree = tvAgree;
    this.tvForget = tvForget;
    this.tvImageCode = tvImageCode;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the same view object that was passed to bind, typed as ConstraintLayout, ready to be
   * shown or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build the root's layout params
    // for the parent's type, while the attaching choice is made in the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children of the freshly inflated tree, so a layout that lacks a required id
    // fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when the block is left early it still names
    // the view that was not found, which the message below relies on.
    int id;
    // Each lookup breaks out of this labeled block on null and so skips the return; the block
    // can't end normally, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.agree_xieyi;
      // findChildViewById searches only the descendants of rootView, skips rootView itself, and
      // returns null when no descendant has the id. The assignment casts to the declared type, so
      // a view of another class under this id fails with ClassCastException.
      LinearLayout agreeXieyi = ViewBindings.findChildViewById(rootView, id);
      if (agreeXieyi == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.close_page;
      ImageView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.ed_image_code;
      EditText edImageCode = ViewBindings.findChildViewById(rootView, id);
      if (edImageCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.imageCode_layout;
      ConstraintLayout imageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLayout == null) {
        break missingId;
      }

      // Lookups run in the order written, so if both iv and tv_register are absent the error names
      // iv, the earlier of the two.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_011;
      ImageView iv011 = ViewBindings.findChildViewById(rootView, id);
      if (iv011 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_clear_psw;
      ImageView ivClearPsw = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPsw == null) {
        break missingId;
      }

      id = R.id.iv_clear_username;
      ImageView ivClearUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUsername == null) {
        break missingId;
      }

      id = R.id.iv_show_psw;
      ImageView ivShowPsw = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPsw == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ps_layout;
      RelativeLayout psLayout = ViewBindings.findChildViewById(rootView, id);
      if (psLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_image_code;
      TextView tvImageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException even when all 22 children exist.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeXieyi, btnLogin, cbAgree,
          closePage, edImageCode, etPassword, etUsername, imageCode, imageCodeLayout, iv, iv011,
          iv02, ivClearPsw, ivClearUsername, ivShowPsw, nameLayout, psLayout, tvAgree, tvForget,
          tvImageCode, tvPrivacy, tvRegister);
    }
    // Gives the full resource name, e.g. "com.velbetec.hnn:id/tv_register" when tv_register is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // methods true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
