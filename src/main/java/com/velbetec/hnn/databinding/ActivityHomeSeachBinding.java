/*
 * Binds the activity_home_seach layout, a LinearLayout root with six required children, to typed
 * fields. inflate builds the tree without attaching it, adds it to parent when asked, then hands
 * it to bind. bind checks the children in the order lin_view, lin_view2, seach_fragment,
 * title_layout, tv_layout_dk, tv_layout_shop, and throws naming the first one it does not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityHomeSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a view of any class with the lin_view id satisfies the lookup;
   * the same holds for linView2.
   */
  @NonNull
  public final View linView;

  @NonNull
  public final View linView2;

  /**
   * bind requires only that this FrameLayout exists; it does not look at its children.
   */
  @NonNull
  public final FrameLayout seachFragment;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvLayoutDk;

  @NonNull
  public final TextView tvLayoutShop;

  private ActivityHomeSeachBinding(@NonNull LinearLayout rootView, @NonNull View linView,
      @NonNull View linView2, @NonNull FrameLayout seachFragment,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvLayoutDk,
      @NonNull TextView tvLayoutShop) {
    this.rootView = rootView;
    this.linView = linView;
    this.linView2 = linView2;
    this.seachFragment = seachFragment;
    this.titleLayout = titleLayout;
    this.tvLayoutDk = tvLayoutDk;
    this.tvLayoutShop = tvLayoutShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated LinearLayout itself.
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSeachBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks to the code after this block, with id left at the failing lookup. For
    // example, a missing title_layout leaves id = R.id.title_layout after the first three lookups
    // succeed, and the last two never run.
    missingId: {
      id = R.id.lin_view;
      View linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.lin_view2;
      View linView2 = ViewBindings.findChildViewById(rootView, id);
      if (linView2 == null) {
        break missingId;
      }

      id = R.id.seach_fragment;
      FrameLayout seachFragment = ViewBindings.findChildViewById(rootView, id);
      if (seachFragment == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_layout_dk;
      TextView tvLayoutDk = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutDk == null) {
        break missingId;
      }

      id = R.id.tv_layout_shop;
      TextView tvLayoutShop = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutShop == null) {
        break missingId;
      }

      // All six views were found, but the cast still throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityHomeSeachBinding((LinearLayout) rootView, linView, linView2, seachFragment,
          titleLayout, tvLayoutDk, tvLayoutShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
