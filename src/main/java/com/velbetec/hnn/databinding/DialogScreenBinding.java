/*
 * Binds the dialog_screen layout, whose root is a ConstraintLayout, to twenty-two typed fields.
 * These cover grid views, image views, text views, two EditText inputs, a ScrollView, nested
 * ConstraintLayouts and one untyped View. The inflate overloads create the tree and pass its root
 * to bind, which looks up each field's id in declaration order. It stops at the first missing id
 * and throws a NullPointerException with that id's resource name. No field aliases the root, so
 * getRoot is the only way to reach it.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MyGridview;

public final class DialogScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind performs that cast
   * only after all twenty-two lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyGridview floorGridview;

  @NonNull
  public final ImageView floorImage;

  @NonNull
  public final ConstraintLayout floorLayout;

  @NonNull
  public final TextView floorRemark;

  @NonNull
  public final MyGridview marketGridview;

  @NonNull
  public final ImageView marketImage;

  @NonNull
  public final TextView marketRemark;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final EditText priceMax;

  @NonNull
  public final EditText priceMin;

  @NonNull
  public final TextView priceRemark;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ScrollView scollLayout;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final ConstraintLayout sxLayout;

  @NonNull
  public final TextView sxTime;

  @NonNull
  public final MyGridview timeGridview;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final MyGridview typeGridview;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeRemark;

  /**
   * Declared as plain View, so whatever widget carries view_layout is accepted; every other field
   * requires its exact class or a subclass.
   */
  @NonNull
  public final View viewLayout;

  /**
   * Arguments are matched by position and several neighbours share a type, so this order must
   * track the call in bind; swapping priceMax and priceMin, or two of the TextView remarks, would
   * still compile but bind the wrong views.
   */
  private DialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridview floorGridview, @NonNull ImageView floorImage,
      @NonNull ConstraintLayout floorLayout, @NonNull TextView floorRemark,
      @NonNull MyGridview marketGridview, @NonNull ImageView marketImage,
      @NonNull TextView marketRemark, @NonNull ConstraintLayout priceLayout,
      @NonNull EditText priceMax, @NonNull EditText priceMin, @NonNull TextView priceRemark,
      @NonNull TextView resetButton, @NonNull ScrollView scollLayout,
      @NonNull TextView sureButton, @NonNull ConstraintLayout sxLayout, @NonNull TextView sxTime,
      @NonNull MyGridview timeGridview, @NonNull ImageView timeImage,
      @NonNull MyGridview typeGridview, @NonNull ImageView typeImage, @NonNull TextView typeRemark,
      @NonNull View viewLayout) {
    this.rootView = rootView;
    this.floorGridview = floorGridview;
    this.floorImage = floorImage;
    this.floorLayout = floorLayout;
    this.floorRemark = floorRemark;
    this.marketGridview = marketGridview;
    this.marketImage = marketImage;
    this.marketRemark = marketRemark;
    this.priceLayout = priceLayout;
    this.priceMax = priceMax;
    this.priceMin = priceMin;
    this.priceRemark = priceRemark;
    this.resetButton = resetButton;
    this.scollLayout = scollLayout;
    this.sureButton = sureButton;
    this.sxLayout = sxLayout;
    this.sxTime = sxTime;
    this.timeGridview = timeGridview;
    this.timeImage = timeImage;
    this.typeGridview = typeGridview;
    this.typeImage = typeImage;
    this.typeRemark = typeRemark;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a parent, when given, only supplies layout parameters,
    // and addView below attaches the root only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the one that failed; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.floor_gridview;
      // Assigning to a MyGridview local casts the found view, so a view of another class under
      // floor_gridview throws ClassCastException instead of taking the missing-id path.
      MyGridview floorGridview = ViewBindings.findChildViewById(rootView, id);
      if (floorGridview == null) {
        break missingId;
      }

      id = R.id.floor_image;
      ImageView floorImage = ViewBindings.findChildViewById(rootView, id);
      if (floorImage == null) {
        break missingId;
      }

      id = R.id.floor_layout;
      // floor_layout, price_layout and sx_layout are each nested ConstraintLayouts found by id
      // under the root; the lookup does not check which of them contains the remark and image
      // views bound nearby.
      ConstraintLayout floorLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorLayout == null) {
        break missingId;
      }

      id = R.id.floor_remark;
      TextView floorRemark = ViewBindings.findChildViewById(rootView, id);
      if (floorRemark == null) {
        break missingId;
      }

      id = R.id.market_gridview;
      MyGridview marketGridview = ViewBindings.findChildViewById(rootView, id);
      if (marketGridview == null) {
        break missingId;
      }

      id = R.id.market_image;
      ImageView marketImage = ViewBindings.findChildViewById(rootView, id);
      if (marketImage == null) {
        break missingId;
      }

      id = R.id.market_remark;
      TextView marketRemark = ViewBindings.findChildViewById(rootView, id);
      if (marketRemark == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_max;
      // price_max is looked up before price_min, so if both are absent the error names price_max.
      EditText priceMax = ViewBindings.findChildViewById(rootView, id);
      if (priceMax == null) {
        break missingId;
      }

      id = R.id.price_min;
      EditText priceMin = ViewBindings.findChildViewById(rootView, id);
      if (priceMin == null) {
        break missingId;
      }

      id = R.id.price_remark;
      TextView priceRemark = ViewBindings.findChildViewById(rootView, id);
      if (priceRemark == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.scoll_layout;
      // The ScrollView is bound like any other child; views placed inside it are still found
      // through rootView in the same way as the rest.
      ScrollView scollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scollLayout == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.sx_layout;
      ConstraintLayout sxLayout = ViewBindings.findChildViewById(rootView, id);
      if (sxLayout == null) {
        break missingId;
      }

      id = R.id.sx_time;
      TextView sxTime = ViewBindings.findChildViewById(rootView, id);
      if (sxTime == null) {
        break missingId;
      }

      id = R.id.time_gridview;
      MyGridview timeGridview = ViewBindings.findChildViewById(rootView, id);
      if (timeGridview == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.type_gridview;
      MyGridview typeGridview = ViewBindings.findChildViewById(rootView, id);
      if (typeGridview == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_remark;
      TextView typeRemark = ViewBindings.findChildViewById(rootView, id);
      if (typeRemark == null) {
        break missingId;
      }

      id = R.id.view_layout;
      // Because the local is a plain View, this lookup can fail only by returning null, never
      // through a type mismatch.
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root cast happens here, after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when all twenty-two ids are present.
      return new DialogScreenBinding((ConstraintLayout) rootView, floorGridview, floorImage,
          floorLayout, floorRemark, marketGridview, marketImage, marketRemark, priceLayout,
          priceMax, priceMin, priceRemark, resetButton, scollLayout, sureButton, sxLayout, sxTime,
          timeGridview, timeImage, typeGridview, typeImage, typeRemark, viewLayout);
    }
    // Reached only through a break, with id holding the last value assigned; a missing type_remark
    // after twenty views were found gives a message ending in ":id/type_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
