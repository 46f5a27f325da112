/*
 * Holds typed references to the views of the activity_personinfo layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up
 * twenty-one child views by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it hands every view to the private constructor, and since all
 * fields are final, a binding never changes which views it points to.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityPersoninfoBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it without any new
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExsitLogin;

  @NonNull
  public final ConstraintLayout cancelAccount;

  /**
   * Typed as RadiusImageView from the XUI library; the assignment in bind casts whatever view
   * carries iv_userhead to this class, so a view of another class there fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RadiusImageView ivUserhead;

  /**
   * Typed TextView despite sharing the iv_userhead prefix with an image field; bind casts the view
   * under iv_userhead124 to TextView.
   */
  @NonNull
  public final TextView ivUserhead124;

  @NonNull
  public final ConstraintLayout mobieLayout;

  @NonNull
  public final TextView qq;

  @NonNull
  public final ConstraintLayout qqLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone12;

  @NonNull
  public final TextView tvPhone122;

  @NonNull
  public final TextView tvPhone14;

  @NonNull
  public final TextView tvPhone16;

  @NonNull
  public final TextView tvUserMobie;

  @NonNull
  public final ConstraintLayout updateHeadImage;

  @NonNull
  public final ConstraintLayout updateNickLayout;

  @NonNull
  public final ConstraintLayout updatePsw;

  @NonNull
  public final TextView userNick;

  /**
   * Plain View, so any widget-specific call needs a further cast by the caller.
   */
  @NonNull
  public final View vDebug;

  @NonNull
  public final TextView wangwang;

  @NonNull
  public final ConstraintLayout wangwangLayout;

  /**
   * Called only from bind, after every lookup has returned non-null, so no argument is null here;
   * the arguments come in the same order as the lookups.
   */
  private ActivityPersoninfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnExsitLogin,
      @NonNull ConstraintLayout cancelAccount, @NonNull RadiusImageView ivUserhead,
      @NonNull TextView ivUserhead124, @NonNull ConstraintLayout mobieLayout,
      @NonNull TextView qq, @NonNull ConstraintLayout qqLayout, @NonNull TextView tvPhone,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone12, @NonNull TextView tvPhone122,
      @NonNull TextView tvPhone14, @NonNull TextView tvPhone16, @NonNull TextView tvUserMobie,
      @NonNull ConstraintLayout updateHeadImage, @NonNull ConstraintLayout updateNickLayout,
      @NonNull ConstraintLayout updatePsw, @NonNull TextView userNick, @NonNull View vDebug,
      @NonNull TextView wangwang, @NonNull ConstraintLayout wangwangLayout) {
    this.rootView = rootView;
    this.btnExsitLogin = btnExsitLogin;
    this.cancelAccount = cancelAccount;
    this.ivUserhead = ivUserhead;
    this.ivUserhead124 = ivUserhead124;
    this.mobieLayout = mobieLayout;
    this.qq = qq;
    this.qqLayout = qqLayout;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvPhone12 = tvPhone12;
    this.tvPhone122 = tvPhone122;
    this.tvPhone14 = tvPhone14;
    this.tvPhone16 = tvPhone16;
    this.tvUserMobie = tvUserMobie;
    this.updateHeadImage = updateHeadImage;
    this.updateNickLayout = updateNickLayout;
    this.updatePsw = updatePsw;
    this.userNick = userNick;
    this.vDebug = vDebug;
    this.wangwang = wangwang;
    this.wangwangLayout = wangwangLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the inflater build layout params for that container, but
   * attachToRoot is always false. Attaching happens only through addView when attachToParent is
   * true, and then parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, including one inflated elsewhere. A failed lookup
   * breaks out of the labeled block while id still holds that lookup's id.
   */
  @NonNull
  public static ActivityPersoninfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A full pass returns from inside this block, so the throw below is reached only through a
    // break.
    missingId: {
      // The first null ends the scan: if btn_exsit_login and a later view are both absent, only
      // btn_exsit_login is reported.
      id = R.id.btn_exsit_login;
      Button btnExsitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExsitLogin == null) {
        break missingId;
      }

      id = R.id.cancel_account;
      ConstraintLayout cancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      RadiusImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_userhead124;
      TextView ivUserhead124 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead124 == null) {
        break missingId;
      }

      id = R.id.mobie_layout;
      ConstraintLayout mobieLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobieLayout == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      ConstraintLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone12;
      TextView tvPhone12 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone12 == null) {
        break missingId;
      }

      id = R.id.tv_phone122;
      TextView tvPhone122 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone122 == null) {
        break missingId;
      }

      id = R.id.tv_phone14;
      TextView tvPhone14 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone14 == null) {
        break missingId;
      }

      id = R.id.tv_phone16;
      TextView tvPhone16 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone16 == null) {
        break missingId;
      }

      id = R.id.tv_user_mobie;
      TextView tvUserMobie = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobie == null) {
        break missingId;
      }

      id = R.id.update_head_image;
      ConstraintLayout updateHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (updateHeadImage == null) {
        break missingId;
      }

      id = R.id.update_nick_layout;
      ConstraintLayout updateNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateNickLayout == null) {
        break missingId;
      }

      id = R.id.update_psw;
      ConstraintLayout updatePsw = ViewBindings.findChildViewById(rootView, id);
      if (updatePsw == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.v_debug;
      View vDebug = ViewBindings.findChildViewById(rootView, id);
      if (vDebug == null) {
        break missingId;
      }

      id = R.id.wangwang;
      TextView wangwang = ViewBindings.findChildViewById(rootView, id);
      if (wangwang == null) {
        break missingId;
      }

      id = R.id.wangwang_layout;
      ConstraintLayout wangwangLayout = ViewBindings.findChildViewById(rootView, id);
      if (wangwangLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityPersoninfoBinding((LinearLayout) rootView, btnExsitLogin, cancelAccount,
          ivUserhead, ivUserhead124, mobieLayout, qq, qqLayout, tvPhone, tvPhone1, tvPhone12,
          tvPhone122, tvPhone14, tvPhone16, tvUserMobie, updateHeadImage, updateNickLayout,
          updatePsw, userNick, vDebug, wangwang, wangwangLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so a failed qq lookup
    // yields a message ending in id/qq.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
