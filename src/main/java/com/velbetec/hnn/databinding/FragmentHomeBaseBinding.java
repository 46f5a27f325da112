/*
 * Inflates fragment_home_base and holds typed handles to its ConstraintLayout root, a LinearLayout
 * with id homeview, and a nested HeadSeachBinding built from the view with id layout_title. bind
 * checks homeview first, then layout_title, and hands the latter to HeadSeachBinding.bind before
 * building the holder.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class FragmentHomeBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeview;

  /**
   * Holds the nested holder, not the raw layout_title view.
   */
  @NonNull
  public final HeadSeachBinding layoutTitle;

  private FragmentHomeBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeview, @NonNull HeadSeachBinding layoutTitle) {
    this.rootView = rootView;
    this.homeview = homeview;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
    // Attaching only happens here; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.homeview;
      LinearLayout homeview = ViewBindings.findChildViewById(rootView, id);
      if (homeview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs after both lookups succeed, so any exception from HeadSeachBinding.bind comes after
      // homeview and layout_title were found, and it propagates uncaught.
      HeadSeachBinding binding_layoutTitle = HeadSeachBinding.bind(layoutTitle);

      return new FragmentHomeBaseBinding((ConstraintLayout) rootView, homeview, binding_layoutTitle
          );
    }
    // id holds homeview's or layout_title's id, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
