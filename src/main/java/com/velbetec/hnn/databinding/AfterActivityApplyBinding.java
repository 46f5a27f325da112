/*
 * Gathers the eleven views of the after_activity_apply layout under a LinearLayout root: a
 * ButtonView, a MultiLineEditText, two RadioButtons with a RadioGroup, two RecyclerViews, a
 * TitleBar, two TextViews and an AppCompatTextView. Either inflate overload inflates the layout
 * and hands the root to bind, which can also take a tree inflated elsewhere. bind searches the ids
 * in a fixed order and builds the binding only after all eleven have been found. The first missing
 * id instead ends in a NullPointerException that names it.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class AfterActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final MultiLineEditText etRemark;

  /**
   * Found under id rb_01; the field drops the underscore, as rb02 does for rb_02.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RecyclerView rvDetailsGoods;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvRefundShuoming;

  @NonNull
  public final AppCompatTextView tvSelectReason;

  /**
   * Only bind calls this private constructor, after all eleven views are found, so every field is
   * non-null.
   */
  private AfterActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnConfirm, @NonNull MultiLineEditText etRemark, @NonNull RadioButton rb01,
      @NonNull RadioButton rb02, @NonNull RadioGroup rgGroup, @NonNull RecyclerView rvDetailsGoods,
      @NonNull RecyclerView rvImages, @NonNull TitleBar titleBar, @NonNull TextView tvOrderSn,
      @NonNull TextView tvRefundShuoming, @NonNull AppCompatTextView tvSelectReason) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rgGroup = rgGroup;
    this.rvDetailsGoods = rvDetailsGoods;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvOrderSn = tvOrderSn;
    this.tvRefundShuoming = tvRefundShuoming;
    this.tvSelectReason = tvSelectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root whose layout_ attributes produce no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams; with attach false the inflater
    // returns the root, which bind expects, and addView attaches it when asked, requiring parent
    // to be non-null then.
    View root = inflater.inflate(R.layout.after_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterActivityApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_remark;
      MultiLineEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The two radio buttons and their group are looked up independently by id, so a tree holding
      // rb_01 and rb_02 but no rg_group still fails, naming rg_group.
      id = R.id.rb_01;
      RadioButton rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = ViewBindings.findChildViewById(rootView, id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rv_details_goods;
      RecyclerView rvDetailsGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsGoods == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_shuoming;
      TextView tvRefundShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundShuoming == null) {
        break missingId;
      }

      id = R.id.tv_select_reason;
      AppCompatTextView tvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReason == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new AfterActivityApplyBinding((LinearLayout) rootView, btnConfirm, etRemark, rb01,
          rb02, rgGroup, rvDetailsGoods, rvImages, titleBar, tvOrderSn, tvRefundShuoming,
          tvSelectReason);
    }
    // id still holds the failed lookup's value, for example the tv_order_sn id when the first
    // eight views exist but tv_order_sn does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
